package app.ui.consent.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import app.config.builder.ServiceFacade;
import app.settings.store.MmkvSettings;
import com.braratra.AppStart;
import com.dlsj.ydqxz.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentDialogsTest {

    @Before
    public void setUp() {
        AppStart.start();
    }

    // The consent texts: the agreement line links the app's name, the terms text is the app's own.
    @Test
    public void consentTextLinksTheAppName() {
        PrivacyViewModel model = new PrivacyViewModel();
        model.loadAll();

        Application app = RuntimeEnvironment.getApplication();
        String name = app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString();
        Spanned agreement = (Spanned) model.getAgreementText().getValue();
        assertTrue(agreement.toString().endsWith(name));
        ClickableSpan[] links = agreement.getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(agreement.length() - name.length(), agreement.getSpanStart(links[0]));
        assertEquals(app.getString(com.dlsj.ydqxz.R.string.m4r), model.getUserTermsText().getValue().toString());
    }

    // The intro dialog that the permission flow shows stops at its first layout: the link colour is a hidden string.
    @Test
    public void introDialogStopsAtTheHiddenLinkColour() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        IntroDialogFragment.create().showForResult(activity.getSupportFragmentManager(), null).subscribe(codes::add);

        assertThrows(StringIndexOutOfBoundsException.class, () -> {
            activity.getSupportFragmentManager().executePendingTransactions();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(codes.isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        // the services' started flag lives in the process: put it back for the tests that follow
        Field ready = ServiceFacade.class.getDeclaredField("ready");
        ready.setAccessible(true);
        ready.setBoolean(null, false);
    }

    // The agreement dialog that the permission flow shows on a flagged device: refusing answers -2 and closes it;
    // agreeing with the box ticked answers OK, keeps the consent time and starts the services; agreeing without it
    // only asks for the tick, and the dialog that stays then stops at its first layout (the hidden link colour).
    @Test
    public void agreementDialogAnswersRefusalAndAgreesOnlyWhenTicked() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        List<Integer> refusal = new ArrayList<>();
        ConsentDialogFragment refused = ConsentDialogFragment.create();
        refused.showForResult(activity.getSupportFragmentManager(), null).subscribe(refusal::add);
        activity.getSupportFragmentManager().executePendingTransactions();
        refused.requireView().findViewById(R.id.consent_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(-2), refusal);
        assertFalse(refused.isAdded());
        assertNull(ServiceFacade.getConfig());

        List<Integer> answer = new ArrayList<>();
        ConsentDialogFragment agreed = ConsentDialogFragment.create();
        agreed.showForResult(activity.getSupportFragmentManager(), null).subscribe(answer::add);
        activity.getSupportFragmentManager().executePendingTransactions();
        ((CheckBox) agreed.requireView().findViewById(R.id.consent_agree)).setChecked(true);
        agreed.requireView().findViewById(R.id.consent_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(android.app.Activity.RESULT_OK), answer);
        assertFalse(agreed.isAdded());
        assertTrue(MmkvSettings.getInstance().getTimeStampA() > 0L);
        assertNotNull(ServiceFacade.getConfig());
        assertTrue(ServiceFacade.isReady());

        List<Integer> unticked = new ArrayList<>();
        ConsentDialogFragment asked = ConsentDialogFragment.create();
        asked.showForResult(activity.getSupportFragmentManager(), null).subscribe(unticked::add);
        activity.getSupportFragmentManager().executePendingTransactions();
        asked.requireView().findViewById(R.id.consent_yes).performClick();
        assertEquals(activity.getString(R.string.spk), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), unticked);
        assertThrows(StringIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }
}
