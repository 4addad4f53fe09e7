package com.pelmeria.vodv3smartersplayer.datebase;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The import's step statuses ("0" pending, "1" done), the language and the data loading date.
 */
public class SharepreferenceDBHandler {
    public static final String PREFS_NAME = "import_settings";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_DATA_LOADING_DATE = "data_loading_date";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String get(String key, String defaultValue, Context context) {
        return prefs(context).getString(key, defaultValue);
    }

    private static void set(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getMovieCategoryApiStatus(Context context) {
        return get("movie_category_api_status", "0", context);
    }

    public static void setMovieCategoryApiStatus(String status, Context context) {
        set("movie_category_api_status", status, context);
    }

    public static String getMovieDataApiStatus(Context context) {
        return get("movie_data_api_status", "0", context);
    }

    public static void setMovieDataApiStatus(String status, Context context) {
        set("movie_data_api_status", status, context);
    }

    public static String getSeriesCategoryApiStatus(Context context) {
        return get("series_category_api_status", "0", context);
    }

    public static void setSeriesCategoryApiStatus(String status, Context context) {
        set("series_category_api_status", status, context);
    }

    public static String getSeriesDataApiStatus(Context context) {
        return get("series_data_api_status", "0", context);
    }

    public static void setSeriesDataApiStatus(String status, Context context) {
        set("series_data_api_status", status, context);
    }

    public static String getBackdropDataApiStatus(Context context) {
        return get("backdrop_data_api_status", "0", context);
    }

    public static void setBackdropDataApiStatus(String status, Context context) {
        set("backdrop_data_api_status", status, context);
    }

    public static String getLanguage(Context context) {
        return get(KEY_LANGUAGE, "en", context);
    }

    public static void setDataLoadingDate(String date, Context context) {
        set(KEY_DATA_LOADING_DATE, date, context);
    }
}
