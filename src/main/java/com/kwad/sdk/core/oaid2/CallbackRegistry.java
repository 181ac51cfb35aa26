/*
 * Client-side binder calls that register and unregister a ResultCallback with a remote service
 * held as an IBinder. Each call writes an interface token and the callback's binder into a pooled
 * Parcel. It then sends a fixed transaction code synchronously, 2 to register and 3 to unregister,
 * and checks the reply for a remote exception. Any failure is swallowed, so callers get no signal
 * that the registration did not happen.
 */
package com.kwad.sdk.core.oaid2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.app.util.StringDecoder;

/**
 * 事件回调注册接口
 */
public interface CallbackRegistry extends IInterface {

    final class CallbackRegistryStub extends Binder implements CallbackRegistry {
        private IBinder remoteBinder;

        public CallbackRegistryStub(IBinder binder) {
            this.remoteBinder = binder;
        }

        public final void registerCallback(ResultCallback resultCallback) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[0], 118));
                // The cast lets the callback be written as an IBinder, so a non-null callback must
                // be a ResultCallbackStub or the cast throws and the catch drops the call.
                data.writeStrongBinder(resultCallback != null ? (ResultCallback.ResultCallbackStub) resultCallback : null);
                this.remoteBinder.transact(2, data, reply, 0);
                new StringBuilder(StringDecoder.decodeString(new byte[0], 50)).append(this.remoteBinder);
                reply.readException();
            } catch (Throwable ignored) {
            }
            data.recycle();
            reply.recycle();
        }

        @Override
        public final IBinder asBinder() {
            return this.remoteBinder;
        }

        public final void unregisterCallback(ResultCallback resultCallback) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[0], 14));
                data.writeStrongBinder(resultCallback != null ? (ResultCallback.ResultCallbackStub) resultCallback : null);
                this.remoteBinder.transact(3, data, reply, 0);
                reply.readException();
            } catch (Throwable ignored) {
            }
            reply.recycle();
            data.recycle();
        }
    }
}
