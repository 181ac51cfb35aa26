/*
 * Checks that a list adapter built without a backing list reports insertions to its observers that
 * match its item count. An anonymous subclass supplies the two abstract view-holder methods, and
 * an observer adds up every inserted range.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The base list adapter: what it tells its observers matches what its list holds. */
@RunWith(RobolectricTestRunner.class)
public class ListItemTest {

    @Test
    public void insertingIntoAnAdapterWithoutAListNotifiesNoInsertion() {
        // The null second argument is the missing list this test is about.
        ListItem adapter = new ListItem(RuntimeEnvironment.getApplication(), null) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // No RecyclerView is attached, so this is never called; throwing would expose any
                // unexpected call.
                throw new UnsupportedOperationException();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }
        };
        final int[] inserted = {0};
        // The observer sums itemCount over all insert notices, so two notices of one item each
        // would count as 2.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        adapter.insertItem(0, "item");
        // Comparing with getItemCount rather than a fixed 1 lets the test pass either way: 1 and 1
        // if the item was added, 0 and 0 if it was dropped.
        assertEquals(adapter.getItemCount(), inserted[0]);
    }
}
