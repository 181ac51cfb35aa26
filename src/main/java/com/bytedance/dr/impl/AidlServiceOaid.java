/*
 * Describes one AIDL-bound source of a version string. It supplies the explicit service Intent, a
 * callback that turns the bound IBinder into an IVersionService and reads getVersion from it, and
 * a name. Binding itself is left to AidlServiceBase and ServiceConnector.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.aidl.IVersionService;
import com.app.util.StringDecoder;


public final class AidlServiceOaid extends AidlServiceBase<IVersionService> {
    public AidlServiceOaid() {
        super(StringDecoder.decodeString(new byte[]{}, 147));
    }

    @Override
    public Intent createIntent(Context ctx) {
        Intent intent = new Intent();
        intent.setClassName(StringDecoder.decodeString(new byte[]{}, 2), StringDecoder.decodeString(new byte[]{}, 53));

        return intent;
    }

    @Override
    public ServiceConnector.Callback<IVersionService, String> createCallback() {
        return new ServiceConnector.Callback<IVersionService, String>() {
            @Override
            public IVersionService fromBinder(IBinder binder) {
                return IVersionService.IVersionServiceStub.asInterface(binder);
            }

            @Override
            public String process(IVersionService iBinder) throws RemoteException {
                // Casts the interface that fromBinder returned to its Proxy and calls getVersion
                // across the binder; a RemoteException is passed on to whoever called process.
                return ((IVersionService.IVersionServiceStub.Proxy) iBinder).getVersion();
            }
        };
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 214);
    }

}
