package com.pelmeria.vodv3smartersplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.pelmeria.vodv3smartersplayer.datebase.SharepreferenceDBHandler;
import com.pelmeria.vodv3smartersplayer.utils.AppConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J2: with every step done, the launch goes straight to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AlreadyLoadedTest {

    @Test
    public void everyStepDoneStartsTheDashboardWithNoToast() {
        Context context = RuntimeEnvironment.getApplication();
        SharepreferenceDBHandler.setMovieCategoryApiStatus("1", context);
        SharepreferenceDBHandler.setMovieDataApiStatus("1", context);
        SharepreferenceDBHandler.setSeriesCategoryApiStatus("1", context);
        SharepreferenceDBHandler.setSeriesDataApiStatus("1", context);
        SharepreferenceDBHandler.setBackdropDataApiStatus("1", context);
        for (String action : new String[]{Intent.ACTION_MAIN, AppConst.ACTION_ALREADY_DATALOADED}) {
            ImportActivity activity = Robolectric.buildActivity(ImportActivity.class,
                    new Intent(context, ImportActivity.class).setAction(action)).setup().get();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(NewDashboardActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(activity.isFinishing());
            assertNull(ShadowToast.getLatestToast());
        }
    }
}
