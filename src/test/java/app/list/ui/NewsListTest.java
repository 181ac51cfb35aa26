package app.list.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter;
import androidx.fragment.app.FragmentActivity;
import app.cpu.ad.ItemGroupBase;
import app.cpu.ad.LabelItem;
import app.crypto.aes.AppHolder;
import app.dp.init.AdapterBinder;
import app.state.event.Resource;
import app.ui.fragments.model.HotSearchItem;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The news list (FragmentHostActivity -> ListFragment.create -> OpenListener) loads its pages through its view
 * model from the content store the hot-list widget reads (CatalogStore). Here no content configuration has come
 * (the CPU content source answers without a page) and the seeded list's asset name is a hidden string (empty at
 * run time), so the first page is a failed result without items: the list shows its empty state. The plain
 * Application hosts these tests: the program's own start is StartTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsListTest {

    @Test
    public void firstPageStopsWithoutContentConfigAndSeedList() throws Exception {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        assertTrue(ListFragment.INSTANCE.create("", "Top") instanceof OpenListener);

        ListViewModel model = new ViewModelFactory().create(ListViewModel.class);
        model.load("", "Top");
        assertEquals("", model.getLandVolume().getTextValue());

        Resource<ItemGroupBase> result = null;
        for (int i = 0; i < 250 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = model.refreshData().getValue();
            if (result == null) Thread.sleep(20);
        }
        assertNotNull(result);
        assertFalse(result.isDefaultCode());
        assertNull(result.getValue());
        assertNull(model.loadMoreData().getValue());
    }

    /** Each row gets the item adapter that can show it: ad rows, text only, three images, a cover right or left. */
    @Test
    public void rowsTakeTheItemAdapterThatFitsThem() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        XMultiTypeAdapter adapter = new XMultiTypeAdapter();
        AdapterBinder.INSTANCE.bindAdapter(activity, adapter);
        HotSearchItem text = new HotSearchItem();
        HotSearchItem three = new HotSearchItem();
        three.setImgList(Arrays.asList("a", "b", "c"));
        HotSearchItem right = new HotSearchItem();
        right.setImgList(Arrays.asList("a"));
        right.setType(HotSearchItem.TYPE_3);
        HotSearchItem left = new HotSearchItem();
        left.setImgList(Arrays.asList("a", "b"));
        adapter.setList(Arrays.asList(new LabelItem("slot", null, null), text, three, right, left));

        Set<Integer> types = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) types.add(adapter.getItemViewType(i));
        assertEquals(5, types.size());
    }
}
