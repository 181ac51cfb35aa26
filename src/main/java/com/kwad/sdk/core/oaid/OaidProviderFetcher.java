/*
 * Binds to a service resolved from a decoded action restricted to a decoded package, then waits up
 * to three seconds for the binder that onServiceConnected drops into a one-slot queue. An
 * OaidStatusProxy on that binder is asked for both an identifier string and a supported flag. Only
 * the string is returned; the service is unbound in finally after a successful bind, and failures
 * leave the result empty.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.oaid2.OaidStatusService.OaidStatusProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class OaidProviderFetcher {

    /**
     * Single-slot hand-off from the main-thread connection callback to the thread waiting in
     * getOAID.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    private Context mContext;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                binderQueue.put(iBinder);
            } catch (Exception e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public OaidProviderFetcher(Context paramContext) {
        this.mContext = paramContext;
    }

    public final String getOAID() {
        String retrievedOaid = "";
        try {
            Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, 224));
            // Android rejects implicit intents in bindService from API 21, so restricting the
            // intent to one package is needed for the bind to be accepted.
            intent.setPackage(StringDecoder.decodeString(new byte[]{}, 16));
            if (mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE))
                try {
                    // A null binder after the timeout makes the proxy calls fail; the catch below
                    // leaves the empty string.
                    IBinder mBinder = binderQueue.poll(3000L, TimeUnit.MILLISECONDS);
                    OaidStatusProxy mOaidStatusProxy = new OaidStatusProxy(mBinder);

                    // Assigned before the flag is read, so the string is still returned if
                    // isOaidSupported throws.
                    retrievedOaid = mOaidStatusProxy.getOaidValue();
                    boolean status = mOaidStatusProxy.isOaidSupported();

                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 201)).append(retrievedOaid).append(StringDecoder.decodeString(new byte[]{}, 173)).append(status);
                } catch (Exception e) {
                } finally {
                    mContext.unbindService(connection);
                }

        } catch (Exception e) {
        }

        return retrievedOaid;
    }
}
