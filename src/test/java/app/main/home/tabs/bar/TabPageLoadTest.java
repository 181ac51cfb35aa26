package app.main.home.tabs.bar;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.config.ChannelConfig;
import app.binding.layout.ReportConfig;
import app.crypto.aes.AppHolder;
import com.braratra.FragmentHostActivity;
import io.reactivex.rxjava3.observers.TestObserver;

/** The tab pages' loading: both fragment loaders the tab manager hands a tab to. */
@RunWith(RobolectricTestRunner.class)
public class TabPageLoadTest {

    @Before
    public void setUp() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    private static ChannelConfig.ChannelItem tab() {
        return new ChannelConfig.ChannelItem("tab", "app", "code", "promote", null);
    }

    // The player tab's loader (the tab manager's FragmentRequest) is refused by its first restriction check, which records code 13.
    @Test
    public void playerTabLoadIsRefusedByTheRestrictionCheck() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int before = ReportConfig.ignoredCodes().size();

        TestObserver<Fragment> result =
                new com.quararo.player.page.loader.FragmentLoader(tab(), activity, true, false, false, false).load().test();

        result.assertNoValues();
        result.assertError(IllegalStateException.class);
        List<String> codes = ReportConfig.ignoredCodes();
        assertEquals(before + 1, codes.size());
        assertEquals("I13", codes.get(codes.size() - 1));
    }

    // The video tab's loader stops at its type check (a hidden string) before any restriction check runs.
    @Test
    public void videoTabLoadStopsAtTheTypeCheck() {
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).get();
        int before = ReportConfig.ignoredCodes().size();

        TestObserver<Fragment> result =
                new app.feature.core.page.loader.FragmentLoader(host, tab()).loadFragments().test();

        result.assertNoValues();
        result.assertError(IllegalStateException.class);
        assertEquals(before, ReportConfig.ignoredCodes().size());
    }
}
