package com.pelmeria.vodv3smartersplayer.modelClass;

/**
 * A movie's details, parsed by CommonApi from get_vod_info's "info".
 */
public class MovieDetialModelClass {
    private String director;
    private String plot;
    private String cast;
    private String rating;
    private String releasedate;
    private String duration;
    private String description;
    private String movieImage;
    private String genre;
    private String coverBig;
    private String actors;
    private String youtube_trailer;
    private String backdropPath;

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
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

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setYoutube_trailer(String youtube_trailer) {
        this.youtube_trailer = youtube_trailer;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }
}
