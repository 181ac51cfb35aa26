/*
 * Checks the activity interceptor that AppBootstrap registers in initTask. A Recorder stands in as
 * the interceptor and the delegate's abstract members are stubbed. Three activities are then
 * created through Robolectric. Only those of the target class reach the interceptor, and the
 * answer from checkAsync decides whether handleIntent or handleFallbackIntent gets them.
 */
package app.framework.runtime.boot.delegate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.platform.config.AppConfig;
import app.framework.runtime.setup.options.ConfigOptions;
import app.intercept.activity.ActivityInterceptor;
import app.state.event.Callback2;

/**
 * The activity interceptor that the delegate makes in its start-up tasks: an activity of its target class is handed
 * to it when created, after its check (the intent when the check passes, the fallback when it fails); others are not.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBootstrapTest {

    /**
     * Robolectric creates activities by reflection, so the target class is public, static and has
     * the implicit no-argument constructor.
     */
    public static class Target extends Activity {
    }

    /** Records what it handles; its check answers [passes]. */
    private static final class Recorder implements ActivityInterceptor {
        /**
         * Holds one "intent <action>" or "fallback <action>" entry per call, in call order.
         */
        final List<String> handled = new ArrayList<>();
        /**
         * Read on every check, so the test can flip it between activity launches.
         */
        boolean passes = true;

        @Override
        public Class<?> getTargetClass() {
            return Target.class;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void checkAsync(Context context, Callback2<Boolean> callback) {
            // The answer comes back at once, so the handling happens during the activity's setup()
            // and not later.
            callback.accept(passes);
        }

        @Override
        public int handleIntent(Context context, Intent intent) {
            handled.add("intent " + intent.getAction());
            return 0;
        }

        @Override
        public int handleFallbackIntent(Context context, Intent intent) {
            handled.add("fallback " + intent.getAction());
            return 0;
        }
    }

    @Test
    public void aCreatedActivityOfTheTargetClassIsHandedToTheInterceptorAfterItsCheck() {
        Recorder recorder = new Recorder();
        AppBootstrap delegate = new AppBootstrap(RuntimeEnvironment.getApplication()) {
            @Override
            public ConfigOptions createConfig() {
                // The test fails if initTask reaches the config builder.
                throw new AssertionError();
            }

            @Override
            public AppConfig getAppConfig() {
                return null;
            }

            @Override
            public String getChannelName() {
                return "";
            }

            @Override
            public ActivityInterceptor createLogger() {
                // The delegate uses what createLogger returns as its interceptor, so the recorder
                // is what gets registered.
                return recorder;
            }
        };
        // Registration happens here. Activities created before this call would not be seen.
        delegate.initTask();

        // An activity of another class goes through setup with no entry recorded.
        Robolectric.buildActivity(Activity.class, new Intent("other")).setup();
        Robolectric.buildActivity(Target.class, new Intent("first")).setup();
        // The second launch of the target class therefore fails its check and goes to the
        // fallback.
        recorder.passes = false;
        Robolectric.buildActivity(Target.class, new Intent("second")).setup();

        // "other" is absent, and "first" and "second" appear in launch order with the handler
        // their check chose.
        assertEquals(Arrays.asList("intent first", "fallback second"), recorder.handled);
    }
}
