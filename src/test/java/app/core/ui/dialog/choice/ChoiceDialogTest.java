package app.core.ui.dialog.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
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

    // A full-screen dialog asks the ad facade for its slot. The facade logs through
    // TagStore first, and that logger's hidden property name reads as "" (System.getProperty("") throws), so the
    // request stops there before any stage is reported.
    @Test
    public void requestForTheSlotStopsAtTheFacadesHiddenLogProperty() {
        Throwable stop = null;
        try {
            show("home_slot");
        } catch (Throwable t) {
            stop = t;
        }
        assertTrue(stopsInTagStore(stop));
        assertTrue(stages.isEmpty());
    }

    private static boolean stopsInTagStore(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (String.valueOf(t.getMessage()).contains("app.tag.TagStore")) return true;
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("app.crypto.aes.log.printer.JsonLogger")) return true;
            }
        }
        return false;
    }

    // Without a slot name nothing is requested: the dialog closes itself and only reports CLOSED.
    @Test
    public void closesAtOnceWithoutSlot() {
        ChoiceDialog dialog = show("");
        assertFalse(dialog.isAdded());
        assertEquals(Collections.singletonList(LoadStatus.CLOSED), stages);
    }

    // The system recreates a dialog (e.g. after rotation) with its no-argument constructor and its saved arguments;
    // the recreated dialog reads its options from them and, without a slot, closes as before.
    @Test
    public void aRecreatedDialogKeepsItsOptions() {
        ChoiceDialog first = ChoiceDialog.newInstance("", true, stages::add);
        ChoiceDialog recreated = new ChoiceDialog();
        recreated.setArguments(first.getArguments());
        recreated.show(activity.getSupportFragmentManager(), ChoiceDialog.TAG);
        activity.getSupportFragmentManager().executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recreated.isAdded());
    }
}
