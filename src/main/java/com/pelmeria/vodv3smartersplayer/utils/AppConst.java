/*
 * Intent actions that pick which part of the import ImportActivity runs, and the two stream type
 * texts.
 */
package com.pelmeria.vodv3smartersplayer.utils;

public class AppConst {
    /** ImportActivity's actions: refresh the movies only, the series only, or nothing (data already loaded). */
    public static final String ACTION_DELETE_ONLY_MOVIE = "com.pelmeria.vodv3smartersplayer.ACTION_DELETE_ONLY_MOVIE";
    public static final String ACTION_DELETE_ONLY_SERIES = "com.pelmeria.vodv3smartersplayer.ACTION_DELETE_ONLY_SERIES";
    /**
     * With all five statuses "1", the tests expect this action to reach the dashboard without a
     * request or a toast.
     */
    public static final String ACTION_ALREADY_DATALOADED = "com.pelmeria.vodv3smartersplayer.ACTION_ALREADY_DATALOADED";
    /** Stream types of the backdrop play list. */
    public static final String TypeMovie = "movie";
    public static final String TypeSeries = "series";
}
