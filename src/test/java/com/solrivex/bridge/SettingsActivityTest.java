/*
 * Runs openDB on the started app with isInputPass cleared and checks that it starts
 * SettingsActivity, then builds that activity from the started intent. The ozi view starts
 * invisible and a password dialog shows. Typing a wrong password into bwr and pressing the
 * positive button must leave isInputPass false and ozi still invisible.
 */
package com.solrivex.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.braratra.AppStart;
import com.dlsj.ydqxz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.nav.db.DbLauncher;

/** The debug settings screen that the triple tap opens (DbLauncher.openDB): it stays hidden behind its password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void openDbShowsThePasswordGateAndAWrongPasswordKeepsTheSettingsHidden() {
        Application app = AppStart.start();
        // isInputPass is a static field that can carry over from another test, so it is set to
        // false before the gate is opened.
        DbLauncher.isInputPass = false;

        DbLauncher.openDB(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ozi).getVisibility());
        // getLatestDialog returns the most recently shown dialog, which here is the one raised
        // during the activity's setup.
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(gate);
        assertTrue(gate.isShowing());

        ((EditText) gate.findViewById(R.id.bwr)).setText("wrong");
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(DbLauncher.isInputPass);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ozi).getVisibility());
    }
}
