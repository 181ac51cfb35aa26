package com.bd.sdk.openadsdk.core.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The relay that the manifest declares takes a broadcast and sends it on inside the app under an action that is a
 * hidden string (LocalBroadcastRelay.java:22); no receiver of the program listens for it, so what it hands on is
 * not seen here.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalBroadcastRelayTest {

    @Test
    public void theDeclaredRelayTakesABroadcastAndLogsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent relay = new Intent("relay").setClass(app, LocalBroadcastRelay.class);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(relay, 0);
        assertEquals(1, receivers.size());
        assertEquals(LocalBroadcastRelay.class.getName(), receivers.get(0).activityInfo.name);

        app.sendBroadcast(relay);
        shadowOf(Looper.getMainLooper()).idle();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.msg != null && item.msg.endsWith(relay.toString());
        }
        assertTrue("the relay did not take the broadcast", logged);
    }
}
