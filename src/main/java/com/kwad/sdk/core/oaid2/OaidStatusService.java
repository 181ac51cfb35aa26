/*
 * Binder proxy with two queries against one remote service: the OAID string and whether OAID is
 * supported. Both send transaction code 1 with an interface token. They differ only in how the
 * reply is read, a string for the value and an int for support. Failures give null and false.
 */
package com.kwad.sdk.core.oaid2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.app.util.StringDecoder;

public interface OaidStatusService extends IInterface {

    final class OaidStatusProxy implements OaidStatusService {
        private IBinder remoteBinder;

        public OaidStatusProxy(IBinder binder) {
            this.remoteBinder = binder;
        }

        public final String getOaidValue() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String result;
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[0], 193));
                this.remoteBinder.transact(1, data, reply, 0);
                reply.readException();
                result = reply.readString();
                return result;
            } catch (Exception ignored) {

            } finally {
                data.recycle();
                reply.recycle();
            }
            // Reached only after an exception, since the try returns on success.
            return null;
        }

        public final boolean isOaidSupported() {
            // Starts false so that any exception leaves the answer as unsupported.
            boolean supported = false;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[0], 49));
                this.remoteBinder.transact(1, data, reply, 0);
                reply.readException();
                // A reply int of 0 means supported; any other value, for example 1, leaves
                // supported false.
                if (reply.readInt() == 0)
                    supported = true;
            } catch (Exception ignored) {

            } finally {
                data.recycle();
                reply.recycle();
            }
            return supported;
        }

        @Override
        public final IBinder asBinder() {
            return this.remoteBinder;
        }
    }
}
