/*
 * Obtains an OAID and an enabled flag from a bound service that replies through callback objects
 * rather than through return values. createIntent targets an action inside one package. The
 * callback from createCallback registers two objects, honorIdService and honorSecondaryService,
 * with the service in two transactions and then returns an empty string. getOaid connects with
 * that intent and callback through a ServiceConnector, then copies the fields the two objects hold
 * into a new OaidInfo and logs the oaid at debug level. These two fields are the only state shared
 * between the transactions and getOaid.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.LogBuilder;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.IStatusService;
import com.bytedance.dr.honor.BooleanCallback;
import com.bytedance.dr.honor.StringCallback;
import com.app.util.StringDecoder;


/**
 * 荣耀Oaid
 */
public class ServiceOaidApi extends AidlServiceBase<IStatusService> {
    /**
     * Receives the OAID string from the service; getOaid reads its value field.
     */
    public final StringCallback honorIdService = new StringCallback();

    /**
     * Receives the flag from the service; getOaid copies its enabled field into OaidInfo.enabled.
     */
    public final BooleanCallback honorSecondaryService = new BooleanCallback();

    public ServiceOaidApi() {
        super(StringDecoder.decodeString(new byte[]{
        }, 186));
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{
        }, 127);
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        // Setting an action together with setPackage limits resolution to services in that one
        // package that handle the action.
        intent.setAction(StringDecoder.decodeString(new byte[]{
        }, 150));
        intent.setPackage(StringDecoder.decodeString(new byte[]{
        }, 89));
        return intent;
    }

    @Override
    public ServiceConnector.Callback<IStatusService, String> createCallback() {
        return new ServiceConnector.Callback() {
            @Override
            public Object asInterface(IBinder iBinder) {
                return IStatusService.IStatusServiceStub.asInterface(iBinder);
            }

            @Override
            public Object queryOaidPair(Object asInterfaceResult) throws RemoteException {
                IStatusService aidlService = (IStatusService) asInterfaceResult;
                // A null interface is logged as an error and ends the query with null before
                // either callback is sent.
                if (aidlService == null) {
                    IAppLogLogger global = LoggerImpl.global();
                    Object[] objArr = new Object[0];
                    byte[] bArr = new byte[]{
                    };
                    global.error(StringDecoder.decodeString(bArr, 58), objArr);
                    return null;
                }
                // Hand both callbacks to the remote service; their values are read in getOaid
                IInterface callback = honorIdService;
                IStatusService.IStatusServiceStub.Proxy proxy = (IStatusService.IStatusServiceStub.Proxy) aidlService;

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    byte[] tokenBytes = new byte[]{};
                    _data.writeInterfaceToken(StringDecoder.decodeString(tokenBytes, 5));

                    IBinder iBinder = null;
                    // Both fields are final and assigned at construction, so callback is non-null
                    // here and the written binder comes from asBinder.
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    // Code 2 sends the id callback, and code 3 below sends the secondary one. Each
                    // readException rethrows a remote failure after its finally block recycles the
                    // parcels, so a failure on code 2 means code 3 is never sent.
                    proxy.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                IInterface secondaryCallback = honorSecondaryService;
                Parcel secondaryData = Parcel.obtain();
                Parcel secondaryReply = Parcel.obtain();
                try {
                    String descriptor = StringDecoder.decodeString(new byte[]{
                    }, 241);

                    secondaryData.writeInterfaceToken(descriptor);
                    IBinder iBinder = null;
                    if (secondaryCallback != null) {
                        iBinder = secondaryCallback.asBinder();
                    }
                    secondaryData.writeStrongBinder(iBinder);
                    proxy.remote.transact(3, secondaryData, secondaryReply, 0);
                    secondaryReply.readException();
                } finally {
                    secondaryReply.recycle();
                    secondaryData.recycle();
                }
                // The returned empty string carries no OAID; the data reaches getOaid only through
                // the two callback objects.
                return "";
            }
        };
    }

    @Override
    public OaidApi.OaidInfo getOaid(Context context) {
        final Intent intent = createIntent(context);
        final ServiceConnector.Callback<IStatusService, String> callback = createCallback();
        // A new connector is built for each call and is not kept after connect returns.
        new ServiceConnector<IStatusService, String>(context, intent, callback).connect();
        OaidApi.OaidInfo oaidInfo = new OaidApi.OaidInfo();
        // These reads happen right after connect returns, so the OaidInfo holds whatever the
        // callbacks contain at that moment. A callback that has not been invoked yet still holds
        // its earlier value.
        oaidInfo.oaid = honorIdService.value;
        oaidInfo.enabled = honorSecondaryService.enabled;

        byte[] prefixBytes = new byte[]{
        };
        String prefix = StringDecoder.decodeString(prefixBytes, 73);

        IAppLogLogger global = LoggerImpl.global();
        // The debug message is the prefix followed by the oaid, so a null oaid appears as the text
        // null through StringBuilder.append.
        StringBuilder message = LogBuilder.newBuilder(prefix);
        message.append(oaidInfo.oaid);
        global.debug(StringDecoder.decodeString(new byte[]{
        }, 222), message.toString());

        return oaidInfo;
    }
}
