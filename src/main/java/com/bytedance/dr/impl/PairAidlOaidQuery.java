/*
 * Reads an OAID and a limit-tracking flag from a bound service and returns them together as one
 * Pair. asInterface wraps the binder, and queryOaidPair then makes two separate transactions on
 * the same proxy: code 1 for the string and code 2 for an int. Each transaction uses its own pair
 * of pooled parcels.
 */
package com.bytedance.dr.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.aidl.IAuthService;
import com.app.util.StringDecoder;


public class PairAidlOaidQuery implements ServiceConnector.Callback {
    public PairAidlOaidQuery(OaidManager owner) {
    }

    @Override
    public Object asInterface(IBinder iBinder) {
        return IAuthService.IAuthServiceStub.asInterface(iBinder);
    }

    @Override
    public Object queryOaidPair(Object asInterfaceResult) throws RemoteException {
        // A null interface yields null without any transaction, so in that case callers get null
        // rather than a Pair.
        IAuthService aidlService = (IAuthService) asInterfaceResult;
        if (aidlService == null) {
            return null;
        }
        IAuthService.IAuthServiceStub.Proxy proxy = (IAuthService.IAuthServiceStub.Proxy) aidlService;

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String oaid;
        boolean oaidTrackLimited;
        // The finally block recycles both parcels even when transact or readException throws; the
        // RemoteException then leaves the method, and the second transaction is never made.
        try {
            byte[] descriptorBytes = new byte[]{88,84,74,100,102, 103,78,83,74,79,
                                    97,49,57,54,112,
                                    68,98,107,112,77,
                                    118,107,105,53,101,
                                    72,105,101,54,88,
                                    76,86,109,84,77,
                                    117,76,56,73,79,
                                    105,77,75,48,55,
                                    99,119,85,49,86,
                                    47,111,88,81,110,
                                    56,54,77,104,108,
                                    55,90,119,43,122,
                                    72,76,53,106,54,
                                    73,61,10};
            String descriptor = StringDecoder.decodeString(descriptorBytes, 223);

            _data.writeInterfaceToken(descriptor);
            proxy.remote.transact(1, _data, _reply, 0);
            _reply.readException();
            oaid = _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        // Fresh parcels are needed because recycle already returned the first pair to the pool.
        _data = Parcel.obtain();
        _reply = Parcel.obtain();
        try {
            byte[] tokenBytes = new byte[]{};
            _data.writeInterfaceToken(StringDecoder.decodeString(tokenBytes, 43));
            proxy.remote.transact(2, _data, _reply, 0);
            _reply.readException();
            // Any nonzero int counts as true: a reply of 1 or -1 gives true, and 0 gives false.
            oaidTrackLimited = _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        // The Pair holds the String first and the boxed Boolean second.
        return new Pair(oaid, oaidTrackLimited);
    }
}
