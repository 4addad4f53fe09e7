package com.pelmeria.vodv3smartersplayer.modelClass;

/**
 * A movie or series with a backdrop, as BackdropMoviesSeriesDataBase stores it.
 */
public class MovieSeriesDataModelClass {
    private int movie_series_id;
    private String movie_series_image;
    private String containerExtension;
    private String name;
    private String streamType;
    private String plot;
    private String cast;
    private String director;
    private String genre;
    private String releaseDate;
    private String rating;
    private String backdropPath;
    private String youtubeTrailer;

    public int getMovie_series_id() {
        return movie_series_id;
    }

    public void setMovie_series_id(int movie_series_id) {
        this.movie_series_id = movie_series_id;
    }

    public String getMovie_series_image() {
        return movie_series_image;
    }

    public void setMovie_series_image(String movie_series_image) {
        this.movie_series_image = movie_series_image;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }
}
