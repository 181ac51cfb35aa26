package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.widget.recycler.holder.ItemViewHolderBase;
import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory;

@RunWith(RobolectricTestRunner.class)
public class AdRequestTest {

    static class TextFactory<T> extends ViewHolderFactory<T> {
        final String prefix;

        TextFactory(String prefix) {
            super(android.R.layout.simple_list_item_1);
            this.prefix = prefix;
        }

        @Override
        public ItemViewHolderBase<T> createViewHolder(View view) {
            return new ItemViewHolderBase<T>(view) {
                @Override
                public void bind(T t) {
                    ((TextView) itemView).setText(prefix + t);
                }
            };
        }
    }

    @Test
    public void eachItemIsShownByTheFactoryOfItsTypeAndClicksTellThePosition() {
        app.item.BaseItemAdapter adapter = new app.item.BaseItemAdapter();
        TextFactory<String> texts = new TextFactory<>("s:");
        List<Integer> clicked = new ArrayList<>();
        texts.setItemClickListener((a, view, position) -> clicked.add(position));
        adapter.register(String.class, texts);
        adapter.register(Integer.class, new TextFactory<Integer>("i:"));
        adapter.setItems(new ArrayList<>(Arrays.asList("a", 7, "b")));

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        assertEquals(3, list.getChildCount());
        assertEquals("i:7", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(2).performClick();
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(2), clicked);

        adapter.setItems(new ArrayList<>(Arrays.asList(1.5)));
        try {
            adapter.getItemViewType(0);
            fail("an item of a type with no factory has no row");
        } catch (IllegalArgumentException expected) {
        }
    }
}
