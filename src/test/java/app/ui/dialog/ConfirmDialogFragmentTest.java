/*
 * Checks ConfirmDialogFragment's answers and its behaviour when the activity is recreated. The
 * caller's callback receives a Boolean. Each test runs pending fragment transactions and idles the
 * main looper so that showing, clicking and dismissing take effect before the assertions.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogFragmentTest {

    // The yes/no dialog stays open on Back and answers through its buttons only: confirm answers true and closes it.
    @Test
    public void backIsIgnoredAndConfirmAnswersYes() {
        // The activity is fully set up so that its fragment manager can show dialogs.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        // The callback is a Kotlin function, so the Java lambda has to return Unit.INSTANCE.
        ConfirmDialogFragment dialog = new ConfirmDialogFragment(ok -> {
            answers.add(ok);
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), ConfirmDialogFragment.TAG);
        // Running the transaction now makes getDialog return the shown dialog rather than null.
        activity.getSupportFragmentManager().executePendingTransactions();

        Dialog shown = dialog.getDialog();
        // Both the down and the up events are sent, because a dialog acts on Back when the key is
        // released after a tracked press.
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling runs anything the key events posted, so a dismissal would be visible before the
        // check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isShowing());
        assertTrue(answers.isEmpty());

        // The test reaches the binding field directly to press the confirm button.
        dialog.binding.getConfirmButton().performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(true), answers);
        assertFalse(shown.isShowing());
    }

    // Recreating the activity while the dialog is shown doesn't crash; the restored copy, which has lost its
    // caller's callback, is closed.
    @Test
    public void recreatingTheActivityClosesTheRestoredDialog() {
        // The controller is kept so the same activity can be recreated later.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ConfirmDialogFragment(ok -> Unit.INSTANCE)
                .show(controller.get().getSupportFragmentManager(), ConfirmDialogFragment.TAG);
        controller.get().getSupportFragmentManager().executePendingTransactions();

        // Recreation destroys the activity and builds a new one, whose fragment manager restores
        // the fragments that were shown.
        controller.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The new activity's fragment manager must hold no ConfirmDialogFragment.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof ConfirmDialogFragment);
        }
    }
}
