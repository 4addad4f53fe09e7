/*
 * Static, stateless helpers the activities call for the theme, toasts, connectivity, a timestamp
 * and the language. setLocale reads the stored language through SharepreferenceDBHandler and
 * changes both the JVM default locale and the activity's resources.
 */
package com.pelmeria.vodv3smartersplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.pelmeria.vodv3smartersplayer.R;
import com.pelmeria.vodv3smartersplayer.datebase.SharepreferenceDBHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtilClass {

    public static void setAppTheme(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }

    public static void showtoast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both give false instead of
        // throwing.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** The current date and time, as the data loading date is stored. */
    public static String getdataAndTime() {
        // The fixed Locale.US keeps digits and separators the same whatever language setLocale has
        // applied.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Applies the stored language to the activity's resources. */
    public static void setLocale(Activity activity) {
        Locale locale = new Locale(SharepreferenceDBHandler.getLanguage(activity));
        // setDefault affects every later default-locale format in the process; updateConfiguration
        // then applies the language to this activity's resources, which ImportJobsTest checks
        // after pause().
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
