/*
 * Common setup for the import tests: each test gets a fresh panel server, whose URL and
 * credentials are stored as the signed-in user's, and the server is stopped afterwards. The
 * helpers seed and read the five step statuses in one fixed order, launch ImportActivity with an
 * action and wait until it opens the dashboard, read the progress label, and seed or count rows in
 * the app's SQLite tables. They rely on the context and panel that signIn sets.
 */
package com.pelmeria.vodv3smartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.TextView;

import com.pelmeria.vodv3smartersplayer.activities.ImportActivity;
import com.pelmeria.vodv3smartersplayer.activities.NewDashboardActivity;
import com.pelmeria.vodv3smartersplayer.datebase.SharepreferenceDBHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppStart;
import standin.StandInPanel;

/** The tests' common ground: a signed-in user of the stand-in panel, as the start sets it up. */
@RunWith(RobolectricTestRunner.class)
public abstract class ImportTestBase {
    protected Context context;
    protected StandInPanel panel;

    @Before
    public void signIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Each test starts a new server on a free port, so panel.actions starts empty every time.
        panel = StandInPanel.start();
        AppStart.signIn(context, panel);
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    /** Stores the five step statuses, in the chain's order, from a text such as "11110". */
    protected void setStatuses(String statuses) {
        SharepreferenceDBHandler.setMovieCategoryApiStatus(statuses.substring(0, 1), context);
        SharepreferenceDBHandler.setMovieDataApiStatus(statuses.substring(1, 2), context);
        SharepreferenceDBHandler.setSeriesCategoryApiStatus(statuses.substring(2, 3), context);
        SharepreferenceDBHandler.setSeriesDataApiStatus(statuses.substring(3, 4), context);
        SharepreferenceDBHandler.setBackdropDataApiStatus(statuses.substring(4, 5), context);
    }

    protected String statuses() {
        // The statuses are joined in setStatuses' order, so one comparison such as "11111" checks
        // the whole chain.
        return SharepreferenceDBHandler.getMovieCategoryApiStatus(context)
                + SharepreferenceDBHandler.getMovieDataApiStatus(context)
                + SharepreferenceDBHandler.getSeriesCategoryApiStatus(context)
                + SharepreferenceDBHandler.getSeriesDataApiStatus(context)
                + SharepreferenceDBHandler.getBackdropDataApiStatus(context);
    }

    /** Launches ImportActivity with the action, runs it until it has started the next screen, and checks that screen. */
    protected ImportActivity runImportToDashboard(String action) throws InterruptedException {
        // setup() takes the activity through create, start and resume; the rest of the import runs
        // only while runUntilStarted idles the main looper, for up to 30 seconds.
        ImportActivity activity = Robolectric.buildActivity(ImportActivity.class,
                new Intent(context, ImportActivity.class).setAction(action)).setup().get();
        assertEquals(NewDashboardActivity.class.getName(), AppStart.runUntilStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return activity;
    }

    protected String label(ImportActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_importing_streams)).getText().toString();
    }

    /** Stores a row holding only the given id, as one left from an earlier import. */
    protected void storeRow(SQLiteOpenHelper dataBase, String table, String idColumn, int id) {
        ContentValues values = new ContentValues();
        // The other columns stay null, which is enough for counting rows and for an id the panel
        // does not know.
        values.put(idColumn, id);
        dataBase.getWritableDatabase().insert(table, null, values);
    }

    protected long rows(SQLiteOpenHelper dataBase, String table) {
        return DatabaseUtils.queryNumEntries(dataBase.getReadableDatabase(), table);
    }
}
