/*
 * Holds the shared state for an asynchronous query in which two ResultCallbackStub callbacks fill
 * one OaidResult and each counts down a latch set to two. A caller creates the coordinator,
 * assigns result a fresh OaidResult, hands the callbacks to a remote registry and waits on latch.
 * Each callback writes its field only when result is non-null and its code is zero.
 * isAdvertisingIdAvailable separately checks that a matching service is installed before any bind
 * is attempted.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.oaid2.ResultCallback.ResultCallbackStub;

import java.util.concurrent.CountDownLatch;

public final class OaidCoordinator {

    public final OaidCallback oaidCallback = new OaidCallback();
    public final LimitTrackingCallback limitCallback = new LimitTrackingCallback();
    /**
     * Starts at two, one count per callback, so an await returns before its timeout only once both
     * callbacks have counted down.
     */
    public final CountDownLatch latch = new CountDownLatch(2);
    public Context mContext;
    /**
     * Null until the caller assigns it; callbacks arriving while it is null skip the write but
     * still count down.
     */
    public OaidResult result;

    public static boolean isAdvertisingIdAvailable(Context mContext) {
        try {
            PackageManager packageManager = mContext.getPackageManager();
            Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, 38));
            intent.setPackage(StringDecoder.decodeString(new byte[]{}, 79));
            // Flags 0 adds no extra match filtering; an empty list means no installed service
            // answers this intent, and the method returns false.
            return !packageManager.queryIntentServices(intent, 0).isEmpty();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Static helper used by both callbacks; countDown on a latch already at zero does nothing, so
     * extra calls do not fail.
     */
    public static void releaseLatch(OaidCoordinator coordinator) {
        try {
            coordinator.latch.countDown();
        } catch (Exception e) {
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 62)).append(e.getMessage());
        }
    }

    public static final class OaidResult {
        public boolean limitAdTracking;
        public String oaid;
    }

    public final class LimitTrackingCallback extends ResultCallbackStub {

        @Override
        public final void onResult(int resultCode, Bundle bundle) {
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 144)).append(resultCode)
                    .append(StringDecoder.decodeString(new byte[]{}, 191)).append(bundle);
            // Nonzero codes leave limitAdTracking at its default false and go straight to the
            // countdown.
            if (resultCode == 0) {
                try {
                    if (result != null) {
                        boolean isLimitTracking = bundle.getBoolean(StringDecoder.decodeString(new byte[]{}, 113));
                        result.limitAdTracking = isLimitTracking;
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 133)).append(isLimitTracking);
                    }
                } catch (Throwable e) {
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 120)).append(e.getMessage());
                    // Returning here skips releaseLatch, so after a failed bundle read the waiter
                    // proceeds only on its timeout.
                    return;
                }
            }
            releaseLatch(OaidCoordinator.this);
        }
    }

    public final class OaidCallback extends ResultCallbackStub {

        @Override
        public final void onResult(int errorCode, Bundle bundle) {
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 200)).append(errorCode)
                    .append(StringDecoder.decodeString(new byte[]{}, 148)).append(bundle);
            // Only code 0 is treated as success; otherwise oaid stays null.
            if (errorCode == 0) {
                try {
                    if (result != null) {
                        String oaidResult = bundle.getString(StringDecoder.decodeString(new byte[]{}, 137));
                        result.oaid = oaidResult;
                    }
                } catch (Throwable e) {
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 3)).append(e.getMessage());
                    // As in LimitTrackingCallback, this early return skips the countdown.
                    return;
                }
            }
            releaseLatch(OaidCoordinator.this);
        }
    }
}
