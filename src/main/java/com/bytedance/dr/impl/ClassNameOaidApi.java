/*
 * Obtains an OAID string from a bound service that it reaches by an explicit component name. The
 * constructor passes a decoded string to AidlServiceBase, and createIntent names the target
 * package and class. createCallback supplies the two steps a ServiceConnector callback needs:
 * asInterface wraps the returned IBinder, then queryOaidPair sends one raw transaction and reads a
 * string back.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.aidl.IEmptyService;
import com.app.util.StringDecoder;


/**
 * 根据类名方式获取oaid
 */
public final class ClassNameOaidApi extends AidlServiceBase<IEmptyService> {
    public ClassNameOaidApi() {
        super(StringDecoder.decodeString(new byte[]{
        }, 236));
    }

    @Override
    public Intent createIntent(Context ctx) {
        Intent intent = new Intent();
        // setClassName takes the package first and the class second, so the intent targets one
        // exact component instead of letting the system resolve an action.
        intent.setClassName(StringDecoder.decodeString(new byte[]{
        }, 212), StringDecoder.decodeString(new byte[]{
        }, 6));
        return intent;
    }

    @Override
    public ServiceConnector.Callback<IEmptyService, String> createCallback() {
        return new ServiceConnector.Callback() {
            @Override
            public Object asInterface(IBinder iBinder) {
                return IEmptyService.IEmptyServiceStub.asInterface(iBinder);
            }

            @Override
            public Object queryOaidPair(Object obj) throws RemoteException {
                IEmptyService service = (IEmptyService) obj;
                if (service == null) {
                    return null;
                }
                // The cast requires asInterface to have returned the Proxy class, because the raw
                // remote binder is reached only through proxy.remote.
                IEmptyService.IEmptyServiceStub.Proxy proxy = (IEmptyService.IEmptyServiceStub.Proxy) service;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    String descriptor = StringDecoder.decodeString(new byte[]{
                    }, 18);

                    obtain.writeInterfaceToken(descriptor);

                    // Transaction code 1 with flags 0 is a two-way call, and readException
                    // rethrows any exception the service wrote into the reply before the string is
                    // read.
                    proxy.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    String readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

        };
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{
        }, 41);
    }
}
