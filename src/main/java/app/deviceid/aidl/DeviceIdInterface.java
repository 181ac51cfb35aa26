/*
 * Declares a Binder contract for reading a device identifier and a support flag from a remote
 * service. Proxy2 turns each call into a Parcel transaction on a held IBinder. A caller gets a
 * DeviceIdInterface and then calls either method; the connection class picks Proxy2 for binders
 * from another process. Each call is synchronous and independent, and the calls share only the
 * remote reference.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface
        extends IInterface
{
    public String getDeviceId()
            throws RemoteException;

    public boolean isSupported()
            throws RemoteException;

    static abstract class Stub
            extends Binder
            implements DeviceIdInterface
    {
        public static final int transactionBase = 0;

        /**
         * Client-side proxy: every method marshals through remote, so the binder must stay alive
         * for calls to succeed.
         */
        public static class Proxy2
                implements DeviceIdInterface
        {
            public IBinder remote;

            public Proxy2(IBinder paramIBinder)
            {
                this.remote = paramIBinder;
            }

            public IBinder asBinder()
            {
                return remote;
            }

            public String getDeviceId()
                    throws RemoteException
            {
                Parcel paramParcel1;
                Parcel paramParcel2;
                paramParcel1 = Parcel.obtain();
                paramParcel2 = Parcel.obtain();
                try {
                    // The descriptor goes first so the service side can check the caller; it must
                    // match the string the connection passes to queryLocalInterface.
                    paramParcel1.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Code 1 selects the identifier, and flag 0 makes the call wait for the reply.
                    this.remote.transact(transactionBase + 0x1, paramParcel1, paramParcel2, 0);
                    // Rethrows any exception the service wrote, before the result is read.
                    paramParcel2.readException();
                    String str = paramParcel2.readString();
                    return str;
                }
                finally {
                    paramParcel2.recycle();
                    paramParcel1.recycle();
                }
            }

            public boolean isSupported()
                    throws RemoteException
            {
                Parcel paramParcel1;
                Parcel paramParcel2;
                paramParcel1 = Parcel.obtain();
                paramParcel2 = Parcel.obtain();
                try {
                    paramParcel1.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Code 3 selects the support check; the reply int maps nonzero to true, so 1
                    // gives true and 0 gives false.
                    this.remote.transact(transactionBase + 0x3, paramParcel1, paramParcel2, 0);
                    paramParcel2.readException();
                    int i = paramParcel2.readInt();
                    return i != 0;
                }
                finally {
                    paramParcel2.recycle();
                    paramParcel1.recycle();
                }
            }
        }
    }
}
