package app.ads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.base.AppContext;
import app.countdown.ui.CountdownHelper;
import app.databinding.layout2.LoadingFragment;
import app.di.AppProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private final List<Boolean> requested = new ArrayList<>();
    private final List<Boolean> done = new ArrayList<>();

    @Before
    public void setUp() {
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
    }

    // The launch's permission step: with no permission listed by the config, it asks for none and completes the step.
    @Test
    public void permissionStepWithNothingToAskCompletesTheLaunchStep() {
        ShadowBuild.setTags("release-keys");
        MutableLiveData<Boolean> stepDone = new MutableLiveData<>();
        new CountdownHelper(false).promptCoroutine(new Fragment(), stepDone).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, stepDone.getValue());
    }

    // On a device that looks rooted the permission requests are left out: the step completes without asking.
    @Test
    public void rootedDeviceSkipsThePermissionRequests() {
        ShadowBuild.setTags("test-keys");
        PermissionHelper.INSTANCE.requestPermissions(new Fragment(), requested::add, done::add);
        assertEquals(Collections.emptyList(), requested);
        assertEquals(Arrays.asList(true), done);
    }

    // Refusing the consent dialog a second time ends the request with a refusal instead of showing the dialog again.
    @Test
    public void secondRefusalOfTheConsentDialogEndsTheRequest() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionHelper.INSTANCE.requestIfIntervalPassed(activity, requested::add);
        ActivityPermissionHandler refusal = new ActivityPermissionHandler(done::add, activity);
        refusal.invoke(0);
        refusal.invoke(0);
        assertEquals(Arrays.asList(false), done);
    }

    // The loading screen stops at its first layout: the binding's inflate method name is a hidden string,
    // so no view and no view model are made and its lazy load finds no view model.
    @Test
    public void loadingScreenStopsAtTheHiddenBindingInflater() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertThrows(UninitializedPropertyAccessException.class, () ->
                activity.getSupportFragmentManager().beginTransaction().add(new LoadingFragment(), "loading").commitNow());
    }
}
