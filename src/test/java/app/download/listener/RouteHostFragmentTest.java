package app.download.listener;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RouteHostFragmentTest {

    // After a rotation the host is recreated with the web page that it showed restored in its container; it adds no
    // second one. (The page's route path is hidden, so the first showing puts a plain fragment in the container.)
    @Test
    public void aRecreatedHostAddsNoSecondPage() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager m, @NonNull Fragment f, @NonNull View v, Bundle s) {
                RouteHostFragment host = (RouteHostFragment) f;
                host.getChildFragmentManager().beginTransaction()
                        .add(host.getBinding().container.getId(), new Fragment()).commitNow();
            }
        }, false);
        fm.beginTransaction().add(android.R.id.content, new RouteHostFragment(), "host").commitNow();

        controller.recreate();

        Fragment host = controller.get().getSupportFragmentManager().findFragmentByTag("host");
        assertEquals(1, host.getChildFragmentManager().getFragments().size());
    }
}
