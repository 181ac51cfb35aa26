/*
 * Checks OpenListener.autoSend with the consent check switched on and a ConsentConfig whose first
 * argument is true: with no consent service registered, the callback receives exactly one answer,
 * true. ConsentSwitch and ConfigManager are global, so tearDown switches the check off and clears
 * the config after each test.
 */
package app.privacy.consent;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.privacy.flags.ConsentSwitch;
import app.remote.config.ConfigManager;

@RunWith(RobolectricTestRunner.class)
public class OpenListenerTest {

    @After
    public void tearDown() {
        ConsentSwitch.setCheckEnabled(false);
        ConfigManager.getInstance().setConfig(null);
    }

    @Test
    public void autoSendAnswersWhenNoConsentServiceIsRegistered() {
        ConsentSwitch.setCheckEnabled(true);
        ConfigManager.getInstance().setConfig(new ConfigManager.ConsentConfig(true, ""));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // OpenListener is used here as a functional interface; its single abstract method returns
        // the activity.
        OpenListener listener = () -> activity;
        List<Boolean> answers = new ArrayList<>();
        listener.autoSend(activity, answers::add);
        // A list holding exactly one true shows autoSend answered once, straight away, rather than
        // waiting for a service.
        assertEquals(Collections.singletonList(true), answers);
    }
}
