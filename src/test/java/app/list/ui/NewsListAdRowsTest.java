package app.list.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.cpu.ad.LabelItem;
import app.crypto.aes.AppHolder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The news list's rows (OpenListener -> ListViewModel.prepareList -> MessageListViewModel.insertAds): for a user
 * who has not paid, an ad row follows the first rows and then every page of rows, the count going on across the
 * pages loaded later and starting again on a refresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsListAdRowsTest {

    private static List<Object> rows(int n) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < n; i++) list.add("row" + i);
        return list;
    }

    private static List<Integer> adPositions(List<Object> list) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) if (list.get(i) instanceof LabelItem) positions.add(i);
        return positions;
    }

    @Test
    public void adRowsGoBetweenPagesAndCarryOverToTheNextPage() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        ListViewModel model = new ViewModelFactory().create(ListViewModel.class);

        List<Object> first = model.prepareList(true, rows(10));
        assertEquals(12, first.size());
        assertEquals(java.util.Arrays.asList(3, 9), adPositions(first));
        assertTrue(((LabelItem) first.get(3)).getPrimary() != null);

        // the two rows after the last ad count toward the next page's first ad
        List<Object> more = model.prepareList(false, rows(10));
        assertEquals(java.util.Arrays.asList(3, 9), adPositions(more));

        // a refresh starts over with the first page's spacing
        assertEquals(java.util.Arrays.asList(3), adPositions(model.prepareList(true, rows(4))));
    }
}
