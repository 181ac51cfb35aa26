/*
 * Relays every broadcast this receiver gets into the app's own process. It logs the incoming
 * intent at debug level, then sends a new intent through LocalBroadcastManager, which only reaches
 * receivers registered in this app.
 */
package com.bd.sdk.openadsdk.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.util.StringDecoder;


/**
 * 收到广播后，在本应用内发送一条本地广播
 */

public class LocalBroadcastRelay extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(StringDecoder.decodeString(new byte[]{}, 7), StringDecoder.decodeString(new byte[]{}, 123) + intent);
        // The relayed intent is built from a single action string, so no extras or data from the
        // incoming intent are passed on.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(StringDecoder.decodeString(new byte[]{}, 51)));
    }
}
