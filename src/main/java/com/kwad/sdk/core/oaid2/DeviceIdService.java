/*
 * Proxy that asks a remote device-identifier service for an ID string over a binder. getID sends
 * transaction code 3 with only an interface token, reads back a string, and turns any exception
 * into a null result. Both parcels are recycled in the finally block on every path.
 */
package com.kwad.sdk.core.oaid2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.app.util.StringDecoder;

/**
 * 设备标识服务，用来获取设备ID。
 */
public interface DeviceIdService extends IInterface {

    final class DeviceIdProxy implements DeviceIdService {
        private final IBinder remoteBinder;

        public DeviceIdProxy(IBinder binder) {
            this.remoteBinder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.remoteBinder;
        }

        public final String getID() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String result;
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[0], 84));
                this.remoteBinder.transact(3, data, reply, 0);
                reply.readException();
                result = reply.readString();
                return result;
            } catch (Exception ignored) {

            } finally {
                data.recycle();
                reply.recycle();
            }
            // Reached only when the transaction or reading the reply threw.
            return null;
        }
    }
}
