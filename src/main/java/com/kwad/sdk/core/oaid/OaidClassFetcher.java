/*
 * Binds to a service addressed by explicit package and class names decoded at runtime, waits up to
 * three seconds for its binder, and reads an identifier through an OaidProviderProxy built on it.
 * onServiceConnected passes the binder to getOAID through a one-element blocking queue. After a
 * successful bind the service is unbound in finally, and any exception yields the empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.oaid2.OaidProvider.OaidProviderProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class OaidClassFetcher {

    /**
     * Hand-off point between the connection callback and the thread blocked in getOAID; capacity
     * one holds a single binder.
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

    public OaidClassFetcher(Context mContext) {
        this.mContext = mContext;
    }

    public final String getOAID() {
        String fetchedOaid = "";
        try {
            Intent serviceIntent = new Intent();
            // setClassName takes the package name first, then the fully qualified class name of
            // the service.
            serviceIntent.setClassName(StringDecoder.decodeString(new byte[]{}, 25), StringDecoder.decodeString(new byte[]{}, 251));
            if (mContext.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE))
                try {
                    // A timeout yields null, which goes straight into the proxy; the catches turn
                    // any resulting exception into an empty return.
                    IBinder mIBinder = binderQueue.poll(3000L, TimeUnit.MILLISECONDS);
                    OaidProviderProxy mOaidProviderProxy = new OaidProviderProxy(mIBinder);
                    fetchedOaid = mOaidProviderProxy.getOaid();
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 84)).append(fetchedOaid);
                } catch (Exception e) {
                } finally {
                    // Runs even when the read throws, so a successful bind is always paired with
                    // an unbind.
                    mContext.unbindService(connection);
                }

        } catch (Exception e) {
        }

        return fetchedOaid;
    }
}
