package app.feature.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.base.AppContext;
import app.di.AppProvider;
import com.dlsj.ydqxz.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings list page (widget pin): it lists its four actions; its pin button stops at a hidden logger property. */
@RunWith(RobolectricTestRunner.class)
public class ItemListFragmentTest {

    @Test
    public void listsTheActionsAndThePinButtonStopsAtTheHiddenLoggerProperty() {
        // The app's start hands the application to the shared context (the rating action is labelled with the app's name).
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ItemListFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.feature_recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        View button = activity.findViewById(R.id.feature_action_button);
        assertTrue(button.isShown());

        // The pin button asks the widget host, then logs through the SDK config's logger, whose default-tag
        // property name is a hidden string (JsonLogger: System.getProperty("") throws): the click stops there.
        Throwable stop = null;
        try {
            button.performClick();
        } catch (Throwable t) {
            stop = t;
        }
        assertTrue(String.valueOf(stop), stopsInJsonLogger(stop));
    }

    private static boolean stopsInJsonLogger(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (String.valueOf(t.getMessage()).contains("SdkConfig")) return true;
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("app.crypto.aes.log.printer.JsonLogger")) return true;
            }
        }
        return false;
    }
}
