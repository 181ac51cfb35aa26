/*
 * Checks how status-bar padding changes a view whose height is fixed before its first layout.
 */
package app.crash.handler;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowStylerTest {

    // A fixed-height view padded before its first layout keeps its height, grown by the status bar's.
    @Test
    public void aFixedHeightViewPaddedBeforeLayoutKeepsItsHeight() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // Read first, so the expected numbers use the height the styler reports.
        int statusBar = WindowStyler.INSTANCE.getStatusBarHeight(view.getContext());

        WindowStyler.INSTANCE.addStatusBarPadding(view.getContext(), view);

        // With a height of 100 px and a status bar of h, the view must end up 100 + h tall with h
        // of top padding, so its content keeps its 100 px.
        assertEquals(100 + statusBar, view.getLayoutParams().height);
        assertEquals(statusBar, view.getPaddingTop());
    }
}
