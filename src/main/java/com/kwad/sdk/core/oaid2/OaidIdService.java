/*
 * Declares getOAID and a binder proxy that fetches it from a remote service. The proxy sends
 * transaction code 1 with only an interface token and reads back one string. It returns null
 * whenever the transaction or the remote side fails.
 */
package com.kwad.sdk.core.oaid2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.app.util.StringDecoder;

/**
 * oaid服务,用来获取oaid。
 */

public interface OaidIdService extends IInterface {
    String getOAID();

    /**
     * oaid服务,用来获取oaid。
     */

    final class OaidIdProxy implements OaidIdService {
        private IBinder remoteBinder;

        public OaidIdProxy(IBinder binder) {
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
        public final String getOAID() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[0], 15));
                remoteBinder.transact(1, data, reply, 0);
                // A remote exception written into the reply is rethrown here, which sends control
                // to the catch and yields null instead of reading a string.
                reply.readException();
                return reply.readString();
            } catch (Exception exception) {
                return null;
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }
}
