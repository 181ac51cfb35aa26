/*
 * Tries three sources in order and returns the first non-empty identifier: a decoded
 * Settings.Global key, then a decoded Settings.Secure key, and last a bound service reached
 * through fetchAdIdResult. That last path builds an OaidCoordinator and binds only after a
 * matching service is confirmed installed. It takes the binder from a one-slot queue filled by the
 * connection callback, passes the coordinator's callbacks to a CallbackRegistryStub, and waits up
 * to three seconds on the coordinator latch before unbinding.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.oaid2.CallbackRegistry.CallbackRegistryStub;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class OaidSettingsFetcher {

    /**
     * Capacity one; onServiceConnected puts the binder here and fetchAdIdResult polls with a
     * three-second limit.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    private Context mContext;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 182)).append(iBinder);
                binderQueue.put(iBinder);
            } catch (Exception e) {

            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public OaidSettingsFetcher(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns null when no matching service exists or binding fails, because result is only
     * assigned after a successful bind; otherwise it returns an OaidResult whose fields the
     * callbacks may or may not have filled.
     */
    private OaidCoordinator.OaidResult fetchAdIdResult() {
        OaidCoordinator mOaidCoordinator = new OaidCoordinator();
        mOaidCoordinator.mContext = mContext;
        try {
            final Intent intent = new Intent();
            intent.setAction(StringDecoder.decodeString(new byte[]{}, 239));
            intent.setPackage(StringDecoder.decodeString(new byte[]{}, 155));
            // The PackageManager check uses the coordinator's own decoded intent, not the one
            // built here.
            if (!OaidCoordinator.isAdvertisingIdAvailable(mContext))
                return mOaidCoordinator.result;

            boolean bind = mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!bind)
                return mOaidCoordinator.result;

            try {
                // Assigned before the callbacks are handed over, so a callback arriving during the
                // wait has an object to write into.
                mOaidCoordinator.result = new OaidCoordinator.OaidResult();
                IBinder classBinder = binderQueue.poll(3000L, TimeUnit.MILLISECONDS);
                CallbackRegistryStub callback = new CallbackRegistryStub(classBinder);
                callback.registerCallback(mOaidCoordinator.oaidCallback);
                callback.unregisterCallback(mOaidCoordinator.limitCallback);
                // The return value is ignored, so a timeout and a completed latch both return
                // whatever result holds.
                mOaidCoordinator.latch.await(3000L, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
            } finally {
                // Runs after the latch wait whether it finished, timed out or threw.
                mContext.unbindService(connection);
            }
        } catch (Throwable e) {
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 147)).append(e);
        }

        return mOaidCoordinator.result;
    }

    public final String getOAID() {
        String fetchedOaid = "";

        // 1.Global Setting
        try {
            fetchedOaid = Settings.Global.getString(
                    mContext.getContentResolver(),
                    StringDecoder.decodeString(new byte[]{}, 208));

            // getString returns null for an absent key, and TextUtils.isEmpty treats null and ""
            // alike, so either falls through to the Secure lookup.
            if (TextUtils.isEmpty(fetchedOaid)) {
                // 2. Secure Setting
                fetchedOaid = Settings.Secure.getString(mContext.getContentResolver(),
                        StringDecoder.decodeString(new byte[]{}, 190));
            }
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 142)).append(fetchedOaid);
        } catch (Throwable e) {
        }
        // A non-empty value from either setting ends the search without binding any service.
        if (fetchedOaid != null && !fetchedOaid.isEmpty())
            return fetchedOaid;

        // 3.AD ID info
        OaidCoordinator.OaidResult oaidResult = fetchAdIdResult();
        // A non-null result may still hold a null oaid when its callback reported a nonzero code
        // or never wrote it, so this method can return null as well as "".
        if (null != oaidResult)
            return oaidResult.oaid;

        // Reached only when fetchAdIdResult returned null.
        return "";
    }
}
