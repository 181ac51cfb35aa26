/*
 * Server side of a binder callback: ResultCallbackStub unpacks incoming transactions and forwards
 * result events to onResult, which subclasses implement. The stub attaches itself under a
 * descriptor, and asBinder returns the stub itself so it can be handed to CallbackRegistry. Code 1
 * is read and acknowledged with no effect, code 2 delivers results, and code 1598968902 is
 * answered with a string.
 */
package com.kwad.sdk.core.oaid2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.app.util.StringDecoder;


/**
 * 事件结果回调
 */
public interface ResultCallback extends IInterface {
    public static abstract class ResultCallbackStub extends Binder implements ResultCallback {
        public ResultCallbackStub() {
            attachInterface(this, StringDecoder.decodeString(new byte[0], 44));
        }

        /**
         * 回调函数
         */
        public abstract void onResult(int resultCode, Bundle bundle);

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundle = null;
            switch (code) {
                case 1:
                    data.enforceInterface(StringDecoder.decodeString(new byte[0], 4));
                    // The values are read in the order the caller wrote them and then discarded.
                    data.readInt();
                    data.readLong();
                    data.readInt();
                    data.readFloat();
                    data.readDouble();
                    data.readString();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(StringDecoder.decodeString(new byte[0], 8));
                    int resultCode = data.readInt();
                    // A leading int says whether a Bundle follows: 0 means none and onResult gets
                    // null, while any other value means the Bundle is rebuilt from the rest of
                    // data.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    onResult(resultCode, bundle);
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    reply.writeString(StringDecoder.decodeString(new byte[0], 155));
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
