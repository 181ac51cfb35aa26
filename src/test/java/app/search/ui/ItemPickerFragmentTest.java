/*
 * Shows ItemPickerFragment in an activity and feeds two PoiAddress results through the
 * activity-scoped SearchViewModel. It lays the list out, clicks the second row, and checks the
 * outcome. LocationRepository's selected location must then hold that area's adcode and name, the
 * activity must be finishing, and SearchEventBus's finish event must be true. The main looper is
 * drained after each step, so that queued fragment work, observers and clicks have run before
 * anything is asserted.
 */
package app.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.base.AppContext;
import app.core.feature.location.repository.LocationRepository;
import app.databinding.mapper.feature.viewmodel.SearchViewModel;
import app.di.AppProvider;
import app.location.address.PoiAddress;
import app.search.viewmodel.SearchEventBus;
import com.dlsj.ydqxz.R;

/** The area picker: the areas the search answers are shown as rows; picking a county keeps it as the selected location and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ItemPickerFragmentTest {
    @Test
    public void pickingACountySelectsItAndCloses() {
        // The provider returns the Robolectric application, so any code that reaches AppContext
        // during the test gets that application.
        AppContext.INSTANCE.setProvider(new AppProvider() {
            @Override
            public Application getApplication() {
                return RuntimeEnvironment.getApplication();
            }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ItemPickerFragment fragment = new ItemPickerFragment();
        // commitNow attaches the fragment at once, so its views and observers exist before the
        // results are set below.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Getting the view model from the activity's provider yields the SearchViewModel the
        // fragment observes, provided the fragment also scopes it to the activity; the rows
        // appearing below depend on that.
        SearchViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(SearchViewModel.class);
        // setValue must be called on the main thread, which is the test thread under Robolectric.
        viewModel.getSearchResults().setValue(Arrays.asList(
                new PoiAddress("420106", "027", "Wuchang", "7", "0", 3),
                new PoiAddress("420102", "027", "Jiang'an", "8", "0", 3)));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.area_list);
        // RecyclerView creates its child views only when laid out, so the list is measured and
        // laid out at 1080 by 1920 first. Both rows fit in that size, so child 1 is the second
        // item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView second = list.getChildAt(1).findViewById(R.id.area_name);
        assertEquals("Jiang'an", second.getText().toString());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The selected LiveData holds a value that itself wraps the picked area, hence the two
        // getValue calls.
        assertEquals("420102", LocationRepository.INSTANCE.getSelectedLiveData().getValue().getValue().getAdcode());
        assertEquals("Jiang'an", LocationRepository.INSTANCE.getSelectedLiveData().getValue().getValue().getName());
        // isFinishing returns true only after finish has been called, so this shows the click
        // closed the hosting activity.
        assertTrue(activity.isFinishing());
        assertEquals(Boolean.TRUE, SearchEventBus.getInstance().finishEvent().getValue());
    }
}
