/*
 * Declares getOaid and a proxy that reads it over binder from a service given as an IBinder. The
 * call uses flags 0, so it is synchronous and blocks the calling thread until the remote side
 * replies.
 */
package com.kwad.sdk.core.oaid2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.app.util.StringDecoder;

/**
 * oaid服务,用来获取oaid。
 */
public interface OaidProvider extends IInterface {
    String getOaid();

    /**
     * oaid服务,用来获取oaid。
     */
    final class OaidProviderProxy implements OaidProvider {
        private IBinder remoteBinder;

        public OaidProviderProxy(IBinder binder) {
            this.remoteBinder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.remoteBinder;
        }

        /**
         * 返回oaid的值，可能为null
         */
        @Override
        public final String getOaid() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[0], 154));
                remoteBinder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (Exception ignored) {
                // Any failure, including a dead remote process or a remote exception, is reported
                // only as a null OAID.
                return null;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
