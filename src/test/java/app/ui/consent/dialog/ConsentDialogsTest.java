package app.ui.consent.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.fragment.app.FragmentActivity;

import app.base.AppContext;
import app.di.AppProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentDialogsTest {

    @Before
    public void setUp() {
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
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
        IntroDialogFragment.create().showForResult(activity.getSupportFragmentManager(), "intro").subscribe(codes::add);

        assertThrows(StringIndexOutOfBoundsException.class, () -> {
            activity.getSupportFragmentManager().executePendingTransactions();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(codes.isEmpty());
    }
}
