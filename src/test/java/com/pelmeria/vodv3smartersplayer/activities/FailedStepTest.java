/*
 * Checks the import chain when the panel is down, errs on one action or rejects the credentials,
 * or when the device is offline, and checks that a later launch asks only for steps whose status
 * is still "0". Every case must still reach the dashboard, and the toasts are compared in order.
 */
package com.pelmeria.vodv3smartersplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.pelmeria.vodv3smartersplayer.ImportTestBase;
import com.pelmeria.vodv3smartersplayer.datebase.MoviesDataBase;
import com.pelmeria.vodv3smartersplayer.datebase.SeriesDataBase;
import com.pelmeria.vodv3smartersplayer.datebase.UserInfoSharePreferenceHandler;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import standin.AppStart;

/**
 * A step that fails keeps its status "0", shows its failure, and the chain goes on to the
 * dashboard without asking again; the next launch asks for the pending step.
 */
public class FailedStepTest extends ImportTestBase {

    @Test
    public void panelDown() throws Exception {
        // With the server stopped every connection fails, so no step turns "1"; four failure
        // toasts come before the closing one.
        panel.stop();
        runImportToDashboard(Intent.ACTION_MAIN);
        assertEquals("00000", statuses());
        assertEquals(Arrays.asList("Failed", "Series category downloads Failed", "Network error occured! Please try again",
                "Movies and Series updated successfully"), AppStart.toasts());
    }

    @Test
    public void panelErringOnOneAction() throws Exception {
        // Only the first step gets 500; the later steps still run and store their rows, so one
        // failure does not halt the chain.
        panel.failingAction = "get_vod_categories";
        runImportToDashboard(Intent.ACTION_MAIN);
        assertEquals("01111", statuses());
        assertEquals(5, rows(new MoviesDataBase(context), MoviesDataBase.TABLE_MOVIE_STREAMS));
        assertEquals(3, rows(new SeriesDataBase(context), SeriesDataBase.TABLE_SERIES));
        assertEquals(Arrays.asList("Failed", "Movies and Series updated successfully"), AppStart.toasts());
    }

    @Test
    public void wrongPassword() throws Exception {
        // Every request now gets 401; each list action is asked once and no get_vod_info follows.
        context.getSharedPreferences(UserInfoSharePreferenceHandler.PREFS_NAME, 0).edit()
                .putString(UserInfoSharePreferenceHandler.KEY_PASSWORD, "wrong").apply();
        runImportToDashboard(Intent.ACTION_MAIN);
        assertEquals("00000", statuses());
        assertEquals(Arrays.asList("get_vod_categories", "get_vod_streams", "get_series_categories", "get_series"), panel.actions);
        assertEquals(Arrays.asList("Failed", "Series category downloads Failed", "Network error occured! Please try again",
                "Movies and Series updated successfully"), AppStart.toasts());
    }

    @Test
    public void offline() throws Exception {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        runImportToDashboard(Intent.ACTION_MAIN);
        assertEquals("00000", statuses());
        assertTrue(panel.actions.isEmpty());
        assertTrue(AppStart.toasts().contains("Please check Your Internet Connection"));
    }

    @Test
    public void nextLaunchFetchesThePendingStep() throws Exception {
        // "11101" leaves only the fourth step, series, pending, so get_series is the only request
        // and the backdrop step, already "1", asks nothing.
        setStatuses("11101");
        runImportToDashboard(Intent.ACTION_MAIN);
        assertEquals(Collections.singletonList("get_series"), panel.actions);
        assertEquals(3, rows(new SeriesDataBase(context), SeriesDataBase.TABLE_SERIES));
        assertEquals("11111", statuses());
    }

    @Test
    public void aRecentMovieThePanelNoLongerHasIsSkipped() throws Exception {
        // "01110" leaves movie categories and backdrops pending; the stored stream 999 gets an
        // empty list from get_vod_info, yet the backdrop step still ends "1", so such a movie is
        // skipped rather than counted as a failure.
        setStatuses("01110");
        storeRow(new MoviesDataBase(context), MoviesDataBase.TABLE_MOVIE_STREAMS, "stream_id", 999);
        runImportToDashboard(Intent.ACTION_MAIN);
        assertEquals(Arrays.asList("get_vod_categories", "get_vod_info"), panel.actions);
        assertEquals("11111", statuses());
    }
}
