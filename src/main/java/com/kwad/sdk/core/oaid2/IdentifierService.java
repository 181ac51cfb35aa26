/*
 * Proxy for a remote identifier service reached through an IBinder. getID makes one synchronous
 * transaction with code 1 that carries only the interface token. A remote exception is rethrown by
 * readException into the catch, and the method returns the reply string or null.
 */
package com.kwad.sdk.core.oaid2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.app.util.StringDecoder;

/**
 * 标识服务,用来获取ID。
 */
public interface IdentifierService extends IInterface {

    final class IdentifierProxy implements IdentifierService {
        private IBinder remoteBinder;

        public IdentifierProxy(IBinder binder) {
            this.remoteBinder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.remoteBinder;
        }

        /**
         * 返回ID的值，可能为null
         */
        public final String getID() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[0], 63));
                remoteBinder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (Exception ignored) {
                return null;
            } finally {
                // Recycling in finally runs after the return value has been read, so the returned
                // string is already out of the parcel.
                reply.recycle();
                data.recycle();
            }
        }
    }
}
