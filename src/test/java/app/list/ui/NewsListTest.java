package app.list.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.cpu.ad.LabelItem;
import app.dp.init.AdapterBinder;
import app.ui.fragments.model.HotSearchItem;
import com.dlsj.ydqxz.R;
import com.zalrinex.FragmentHostActivity;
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
 * The news list, as the program opens it: FragmentHostActivity's starter, then the host's page logger, then
 * ListFragment.create -> OpenListener. The page logger's default-tag property name is a hidden string (JsonLogger:
 * System.getProperty("") throws), so the host stops there before it creates the page. The plain Application hosts
 * these tests: the program's own start is StartTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsListTest {

    @Test
    public void hostStopsAtItsPageLoggersHiddenPropertyBeforeThePage() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentHostActivity.Companion.startActivity(app, "Top");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), started.getComponent().getClassName());
        try {
            Robolectric.buildActivity(FragmentHostActivity.class, started).setup();
            fail("the host's page logger reads a system property under a hidden name");
        } catch (LinkageError stop) {
            // ExceptionInInitializerError, or NoClassDefFoundError when another test of this JVM met it first
            assertEquals(FragmentHostActivity.class.getName(), stop.getStackTrace()[0].getClassName());
            StringBuilder chain = new StringBuilder();
            for (Throwable t = stop; t != null; t = t.getCause()) {
                chain.append(t).append('\n');
                for (StackTraceElement f : t.getStackTrace()) {
                    chain.append(f.getClassName()).append('\n');
                }
            }
            assertTrue(chain.toString(), chain.indexOf("app.core.base.log.channel.page.PageLogger") >= 0);
        }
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

    /** Hot-search items without images show their title, description and author in the text row; an empty one, none. */
    @Test
    public void textRowsShowTheirItemsTexts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        XMultiTypeAdapter adapter = new XMultiTypeAdapter();
        AdapterBinder.INSTANCE.bindAdapter(activity, adapter);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setList(Arrays.asList(hotSearch("Storm warning", "Gusts up to 90 km/h", "Weather desk"),
                hotSearch("Pollen count", "High in the afternoon", "Health team"), new HotSearchItem()));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getChildCount());
        String[][] shown = {{"Storm warning", "Gusts up to 90 km/h", "Weather desk"},
                {"Pollen count", "High in the afternoon", "Health team"}, {"", "", ""}};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i][0], ((TextView) list.getChildAt(i).findViewById(R.id.hot_item_title)).getText().toString());
            assertEquals(shown[i][1], ((TextView) list.getChildAt(i).findViewById(R.id.hot_item_desc)).getText().toString());
            assertEquals(shown[i][2], ((TextView) list.getChildAt(i).findViewById(R.id.hot_item_author)).getText().toString());
        }
    }

    private static HotSearchItem hotSearch(String title, String desc, String author) {
        HotSearchItem item = new HotSearchItem();
        item.setTitle(title);
        item.setDesc(desc);
        item.setAuthor(author);
        return item;
    }
}
