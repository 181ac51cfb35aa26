/*
 * Binds to a remote service named by decoded action and component strings, then waits up to three
 * seconds for the connection callback to hand over the binder through a one-slot queue. It then
 * reads an identifier string through a DeviceIdProxy wrapped around that binder. Once the bind has
 * succeeded, the service is unbound in a finally block, and any failure along the way leaves the
 * result as the empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.oaid2.DeviceIdService.DeviceIdProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class OaidBinderFetcher {

    /**
     * Capacity one: onServiceConnected puts the binder here, while getOAID blocks on poll from its
     * own thread.
     */
    private final LinkedBlockingQueue<IBinder> oaidQueue = new LinkedBlockingQueue<>(1);
    private Context mContext;
    /**
     * bindService delivers these callbacks through the main looper, so they run on a different
     * thread from a caller blocked in poll.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder service) {
            try {
                oaidQueue.put(service);
            } catch (Exception e) {

            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    public OaidBinderFetcher(Context context) {
        this.mContext = context;
    }

    /**
     * Must not run on the main thread: the connection callback could not be delivered while poll
     * blocks it, so the wait would always time out.
     */
    public final String getOAID() {
        String retrievedOaid = "";
        try {
            Intent mIntent = new Intent();
            mIntent.setAction(StringDecoder.decodeString(new byte[]{}, 69));
            mIntent.setComponent(new ComponentName(StringDecoder.decodeString(new byte[]{}, 198),
                    StringDecoder.decodeString(new byte[]{}, 38)));
            // Only a successful bind reaches the inner try and its unbind; when bindService
            // returns false the result stays empty.
            if (mContext.bindService(mIntent, connection, Context.BIND_AUTO_CREATE))
                try {
                    // Returns null if no binder arrives within 3000 ms; the proxy then receives
                    // null, and any exception it throws is swallowed, keeping the empty result.
                    IBinder mBinder = oaidQueue.poll(3000L, TimeUnit.MILLISECONDS);
                    DeviceIdProxy mDeviceIdProxy = new DeviceIdProxy(mBinder);
                    retrievedOaid = mDeviceIdProxy.getID();
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 228)).append(retrievedOaid);
                } catch (Exception e) {
                } finally {
                    mContext.unbindService(connection);
                }

        } catch (Exception e) {
        }

        return retrievedOaid;
    }
}
