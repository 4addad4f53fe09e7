package com.pelmeria.vodv3smartersplayer.datebase;

import android.content.Context;

/**
 * The signed-in user's panel URL, username and password, as the sign-in stored them.
 */
public class UserInfoSharePreferenceHandler {
    public static final String PREFS_NAME = "user_info";
    public static final String KEY_SERVER_URL = "server_url";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";

    private static String get(String key, Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getServerUrl(Context context) {
        return get(KEY_SERVER_URL, context);
    }

    public static String getUsername(Context context) {
        return get(KEY_USERNAME, context);
    }

    public static String getPassword(Context context) {
        return get(KEY_PASSWORD, context);
    }
}
