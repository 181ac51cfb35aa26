package app.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.dlsj.ydqxz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseBindingFragmentTest {

    public static class PageModel extends BaseViewModel {
    }

    public static class Page extends BaseBindingFragment<ViewBinding, PageModel> {
    }

    // A page's progress shows its message over the activity; while it shows, only hideProgress takes it away.
    @Test
    public void progressShowsOverThePageUntilHideProgress() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();

        page.showProgress("Loading the forecast");
        TextView message = activity.getWindow().getDecorView().findViewById(R.id.nqr);
        View overlay = (View) message.getParent();
        assertEquals("Loading the forecast", message.getText().toString());
        assertEquals(View.VISIBLE, overlay.getVisibility());

        page.hideOverlay();
        assertEquals(View.VISIBLE, overlay.getVisibility());

        page.hideProgress();
        assertNotEquals(View.VISIBLE, overlay.getVisibility());
    }
}
