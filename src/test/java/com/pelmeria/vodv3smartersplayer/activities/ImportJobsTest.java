/*
 * Runs ImportActivity against the panel server for each launch action and checks the requests in
 * order, the row counts, the five statuses and the toasts. The cases are a full first import, an
 * already-loaded launch, the movie-only and series-only refreshes, the language applied on pause,
 * and a panel that redirects every request.
 */
package com.pelmeria.vodv3smartersplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.database.Cursor;

import com.pelmeria.vodv3smartersplayer.ImportTestBase;
import com.pelmeria.vodv3smartersplayer.R;
import com.pelmeria.vodv3smartersplayer.datebase.BackdropMoviesSeriesDataBase;
import com.pelmeria.vodv3smartersplayer.datebase.MoviesDataBase;
import com.pelmeria.vodv3smartersplayer.datebase.SeriesDataBase;
import com.pelmeria.vodv3smartersplayer.datebase.SharepreferenceDBHandler;
import com.pelmeria.vodv3smartersplayer.datebase.UserInfoSharePreferenceHandler;
import com.pelmeria.vodv3smartersplayer.utils.AppConst;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.AppStart;
import standin.StandInPanel;

/** The import's jobs, from ImportActivity's start against the stand-in panel. */
public class ImportJobsTest extends ImportTestBase {

    @Test
    public void firstLaunchImportsEverythingAndTheBackdrops() throws Exception {
        ImportActivity activity = runImportToDashboard(Intent.ACTION_MAIN);

        // The refresh tests expect the movies-only and series-only texts instead, so the label
        // shows which action was taken.
        assertEquals(context.getString(R.string.downloads_movies), label(activity));
        MoviesDataBase movies = new MoviesDataBase(context);
        SeriesDataBase series = new SeriesDataBase(context);
        assertEquals(3, rows(movies, MoviesDataBase.TABLE_MOVIE_CATEGORY));
        assertEquals(5, rows(movies, MoviesDataBase.TABLE_MOVIE_STREAMS));
        assertEquals(2, rows(series, SeriesDataBase.TABLE_SERIES_CATEGORY));
        assertEquals(3, rows(series, SeriesDataBase.TABLE_SERIES));
        // Every recent movie's details are asked, the last one too.
        assertEquals(Arrays.asList("get_vod_categories", "get_vod_streams", "get_series_categories", "get_series",
                "get_vod_info", "get_vod_info", "get_vod_info", "get_vod_info", "get_vod_info"), panel.actions);
        // Movies with a backdrop (a list or an object joined, a plain string kept), then series with one.
        assertEquals(Arrays.asList("movie 101 bd-101-a.jpg,bd-101-b.jpg", "movie 102 bd-102.jpg", "movie 105 bd-105-a.jpg,bd-105-b.jpg",
                "series 201 bd-201.jpg", "series 202 bd-202-a.jpg,bd-202-b.jpg"), backdrops());
        // A full run leaves "11111" and a loading date, the state
        // alreadyLoadedGoesStraightToTheDashboard starts from.
        assertEquals("11111", statuses());
        assertNotNull(context.getSharedPreferences(SharepreferenceDBHandler.PREFS_NAME, 0)
                .getString(SharepreferenceDBHandler.KEY_DATA_LOADING_DATE, null));
        assertEquals(Collections.singletonList("Movies and Series updated successfully"), AppStart.toasts());
    }

    @Test
    public void alreadyLoadedGoesStraightToTheDashboard() throws Exception {
        setStatuses("11111");
        // Each pass builds a new activity; requests and toasts are counted only after both passes,
        // so neither action may cause any.
        for (String action : new String[]{Intent.ACTION_MAIN, AppConst.ACTION_ALREADY_DATALOADED}) {
            runImportToDashboard(action);
        }
        assertEquals(0, panel.actions.size());
        assertEquals(0, AppStart.toasts().size());
    }

    @Test
    public void refreshOnlyMoviesReplacesTheMovieTables() throws Exception {
        // "00111" sets the two movie statuses to "0", as AppStart does before this action; the
        // extra stream 999 must be gone, since exactly the catalogue's five streams remain.
        setStatuses("00111");
        storeRow(new MoviesDataBase(context), MoviesDataBase.TABLE_MOVIE_STREAMS, "stream_id", 999);

        ImportActivity activity = runImportToDashboard(AppConst.ACTION_DELETE_ONLY_MOVIE);

        assertEquals(context.getString(R.string.downloads_only_movies), label(activity));
        // No series request and no get_vod_info are made, so this refresh does not rerun the
        // backdrop step.
        assertEquals(Arrays.asList("get_vod_categories", "get_vod_streams"), panel.actions);
        MoviesDataBase movies = new MoviesDataBase(context);
        assertEquals(3, rows(movies, MoviesDataBase.TABLE_MOVIE_CATEGORY));
        assertEquals(5, rows(movies, MoviesDataBase.TABLE_MOVIE_STREAMS));
        assertEquals("11111", statuses());
        assertEquals(Collections.singletonList("Refreshed movies successfully"), AppStart.toasts());
    }

    @Test
    public void refreshOnlySeriesReplacesTheSeriesTables() throws Exception {
        // The series mirror of the movie refresh: the two series statuses are "0", and the extra
        // series 999 must be replaced by the catalogue's three.
        setStatuses("11001");
        storeRow(new SeriesDataBase(context), SeriesDataBase.TABLE_SERIES, "series_id", 999);

        ImportActivity activity = runImportToDashboard(AppConst.ACTION_DELETE_ONLY_SERIES);

        assertEquals(context.getString(R.string.downloads_only_series), label(activity));
        assertEquals(Arrays.asList("get_series_categories", "get_series"), panel.actions);
        SeriesDataBase series = new SeriesDataBase(context);
        assertEquals(2, rows(series, SeriesDataBase.TABLE_SERIES_CATEGORY));
        assertEquals(3, rows(series, SeriesDataBase.TABLE_SERIES));
        assertEquals("11111", statuses());
        assertEquals(Collections.singletonList("Refreshed series successfully"), AppStart.toasts());
    }

    @Test
    public void pausingAppliesTheStoredLanguage() {
        setStatuses("11111");
        context.getSharedPreferences(SharepreferenceDBHandler.PREFS_NAME, 0).edit()
                .putString(SharepreferenceDBHandler.KEY_LANGUAGE, "fr").apply();
        // No action is set on the intent; the locale is read after setup() and pause(), with "fr"
        // written straight under KEY_LANGUAGE.
        ImportActivity activity = Robolectric.buildActivity(ImportActivity.class).setup().pause().get();
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aMovedPanelIsFollowedToItsNewBase() throws Exception {
        // The moved server answers every request with 302 to the same query on the original panel,
        // and the app is signed in to the moved URL, so each request must follow the redirect.
        StandInPanel moved = StandInPanel.moved(panel.url());
        try {
            context.getSharedPreferences(UserInfoSharePreferenceHandler.PREFS_NAME, 0).edit()
                    .putString(UserInfoSharePreferenceHandler.KEY_SERVER_URL, moved.url()).apply();
            runImportToDashboard(Intent.ACTION_MAIN);
        } finally {
            moved.stop();
        }
        // Both servers must record the same nine actions, in the same order, that a first launch
        // makes.
        assertEquals(9, moved.actions.size());
        assertEquals(moved.actions, panel.actions);
        assertEquals(5, rows(new MoviesDataBase(context), MoviesDataBase.TABLE_MOVIE_STREAMS));
        assertEquals(3, rows(new SeriesDataBase(context), SeriesDataBase.TABLE_SERIES));
        assertEquals("11111", statuses());
    }

    private List<String> backdrops() {
        List<String> list = new ArrayList<>();
        // Rows come in the table's own order, with no ORDER BY, and the first test's expected list
        // relies on that order.
        try (Cursor cursor = new BackdropMoviesSeriesDataBase(context).getReadableDatabase().query(
                BackdropMoviesSeriesDataBase.TABLE_BACKDROP, new String[]{"stream_type", "movie_series_id", "backdrop_path"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // Each row reads as type, id and comma-joined paths, for example "movie 102
                // bd-102.jpg".
                list.add(cursor.getString(0) + " " + cursor.getInt(1) + " " + cursor.getString(2));
            }
        }
        return list;
    }
}
