/*
 * Checks that Logger2 splits a long message into several logcat entries: a 4000-character message
 * arrives under its tag as exactly two entries, and the second is 1000 characters long.
 */
package app.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Logger2Test {
    @Test
    public void aMessageOf4000CharsGoesToLogcatInTwoParts() {
        StringBuilder msg = new StringBuilder();
        for (int i = 0; i < 4000; i++) {
            msg.append('a');
        }
        Logger2.getInstance().println(Log.DEBUG, "Logger2Test", msg.toString(), null);
        // ShadowLog keeps every call that reached android.util.Log, so the pieces are read back
        // here by their tag.
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Logger2Test");
        assertEquals(2, items.size());
        assertEquals(1000, items.get(1).msg.length());
    }
}
