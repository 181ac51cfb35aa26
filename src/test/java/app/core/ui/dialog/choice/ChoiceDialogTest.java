package app.core.ui.dialog.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ads.core.manager.impl.model.state.LoadStatus;

@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<LoadStatus> stages = new ArrayList<>();

    private ChoiceDialog show(String label) {
        ChoiceDialog dialog = ChoiceDialog.newInstance(label, true, stages::add);
        dialog.show(activity.getSupportFragmentManager(), ChoiceDialog.TAG);
        activity.getSupportFragmentManager().executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    // A full-screen dialog asks the ad facade for its slot and passes each stage on; closing it reports CLOSED last.
    @Test
    public void requestsTheSlotAndReportsCloseOnDismiss() {
        ChoiceDialog dialog = show("home_slot");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(View.VISIBLE, dialog.getView().findViewById(com.dlsj.ydqxz.R.id.adv_choice_loading).getVisibility());
        // No ad platform takes the request here: the fallback facade answers PRIMARY.
        assertEquals(Collections.singletonList(LoadStatus.PRIMARY), stages);

        dialog.dismiss();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(LoadStatus.PRIMARY, LoadStatus.CLOSED), stages);
    }

    // Without a slot name nothing is requested: the dialog closes itself and only reports CLOSED.
    @Test
    public void closesAtOnceWithoutSlot() {
        ChoiceDialog dialog = show("");
        assertFalse(dialog.isAdded());
        assertEquals(Collections.singletonList(LoadStatus.CLOSED), stages);
    }
}
