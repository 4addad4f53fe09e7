package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmeria.vodv3smartersplayer.R;
import com.pelmeria.vodv3smartersplayer.activities.ImportActivity;
import com.pelmeria.vodv3smartersplayer.datebase.SharepreferenceDBHandler;
import com.pelmeria.vodv3smartersplayer.datebase.UserInfoSharePreferenceHandler;
import com.pelmeria.vodv3smartersplayer.utils.AppConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start, doing the host's part under Robolectric: it starts the stand-in panel, stores it as
 * the signed-in user's panel, launches ImportActivity (with the launcher's MAIN intent, or with the
 * action named by -Daction=ACTION_DELETE_ONLY_MOVIE, ACTION_DELETE_ONLY_SERIES or
 * ACTION_ALREADY_DATALOADED), runs the main looper until the import has ended, and prints the
 * label, each toast and the activity started. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInPanel panel = StandInPanel.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            signIn(context, panel);
            String name = System.getProperty("action", "");
            Intent intent = new Intent(context, ImportActivity.class);
            if (name.isEmpty()) {
                intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            } else {
                intent.setAction((String) AppConst.class.getField(name).get(null));
            }
            if (name.equals("ACTION_DELETE_ONLY_MOVIE")) {
                SharepreferenceDBHandler.setMovieCategoryApiStatus("0", context);
                SharepreferenceDBHandler.setMovieDataApiStatus("0", context);
            } else if (name.equals("ACTION_DELETE_ONLY_SERIES")) {
                SharepreferenceDBHandler.setSeriesCategoryApiStatus("0", context);
                SharepreferenceDBHandler.setSeriesDataApiStatus("0", context);
            }
            Activity activity = Robolectric.buildActivity(ImportActivity.class, intent).setup().get();
            System.out.println("label: " + ((TextView) activity.findViewById(R.id.tv_importing_streams)).getText());
            Intent started = runUntilStarted(activity);
            for (String toast : toasts()) {
                System.out.println("toast: " + toast);
            }
            System.out.println("started: " + started.getComponent().getClassName());
        } finally {
            panel.stop();
        }
    }

    /** Stores the panel's URL, username and password as the app of a signed-in user holds them. */
    public static void signIn(Context context, StandInPanel panel) {
        context.getSharedPreferences(UserInfoSharePreferenceHandler.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(UserInfoSharePreferenceHandler.KEY_SERVER_URL, panel.url())
                .putString(UserInfoSharePreferenceHandler.KEY_USERNAME, panel.username())
                .putString(UserInfoSharePreferenceHandler.KEY_PASSWORD, panel.password())
                .apply();
    }

    /** The text of each toast shown so far, in order. */
    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        return texts;
    }

    /** Runs the main looper until the activity has started another one, and returns that intent. */
    public static Intent runUntilStarted(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        runUntil(() -> (started[0] = shadowOf(activity).peekNextStartedActivity()) != null);
        return started[0];
    }

    /** Runs the main looper, as the device would, until done holds; 30 seconds at most. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            // Under Robolectric the main looper runs posted work only when idle() is called,
            // unlike a device's, which runs it by itself; hence this polling loop.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
