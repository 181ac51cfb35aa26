/*
 * Declares getSerID and a proxy that asks a remote service for it over binder. The three string
 * arguments are written after the interface token in the order first, second, third, so the remote
 * side must read them in that order. Transaction code 1 returns one string.
 */
package com.kwad.sdk.core.oaid2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.app.util.StringDecoder;

/**
 * SerID服务,用来获取SerID。
 */
public interface SerIdService extends IInterface {
    String getSerID(String first, String second, String third);

    /**
     * SerID服务,用来获取SerID。
     */
    final class SerIdProxy implements SerIdService {
        private IBinder remoteBinder;

        public SerIdProxy(IBinder binder) {
            this.remoteBinder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.remoteBinder;
        }

        @Override
        public final String getSerID(String first, String second, String third) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[0], 81));
                data.writeString(first);
                data.writeString(second);
                data.writeString(third);
                remoteBinder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (Exception exception) {

            } finally {
                data.recycle();
                reply.recycle();
            }
            // Null is returned only when the transaction or the reply handling threw; null
            // arguments are still written, as null strings.
            return null;
        }
    }
}
