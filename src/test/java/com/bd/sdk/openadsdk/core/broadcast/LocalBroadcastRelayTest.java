package com.bd.sdk.openadsdk.core.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.util.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalBroadcastRelayTest {

    @Test
    public void aBroadcastToTheRelayIsSentOnInsideTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        int[] received = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0]++;
            }
        }, new IntentFilter(StringDecoder.decodeString(new byte[]{}, 51)));

        app.sendBroadcast(new Intent("relay").setClass(app, LocalBroadcastRelay.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received[0]);
    }
}
