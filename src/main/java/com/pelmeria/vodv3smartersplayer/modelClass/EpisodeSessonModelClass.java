package com.pelmeria.vodv3smartersplayer.modelClass;

/**
 * An episode of a series, parsed by CommonApi from get_series_info's "episodes".
 */
public class EpisodeSessonModelClass {
    private String id;
    private String title;
    private String containerExtension;
    private String added;
    private int seasonNumber;
    private String movieimage;
    private String plot;
    private String releasedate;
    private String rating;
    private String name;
    private String duration;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setMovieimage(String movieimage) {
        this.movieimage = movieimage;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
