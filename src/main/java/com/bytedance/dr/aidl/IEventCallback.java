/*
 * Receiving side of a callback interface. Subclasses implement notifyEvent and notifyEventBundle,
 * and onTransact unpacks incoming parcels and calls them. The constructor attaches this object
 * under a descriptor so same-process lookups get it back without Binder marshalling. Code 1
 * carries an int, long, boolean, float, double and string, code 2 carries an int and an optional
 * Bundle, and any other code goes to the Binder default.
 */
package com.bytedance.dr.aidl;

import com.app.util.StringDecoder;


public interface IEventCallback extends android.os.IInterface {

    public void notifyEvent(int type, long value, boolean enabled, float rate, double factor, java.lang.String logo);

    public void notifyEventBundle(int type, @androidx.annotation.Nullable android.os.Bundle bundle);
    
    public static abstract class IEventCallbackStub extends android.os.Binder implements IEventCallback {
  
        public IEventCallbackStub() {
          attachInterface(this, StringDecoder.decodeString(new byte[]{}, 199));
        }

       @Override
       public android.os.IBinder asBinder() {
          return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
           java.lang.String descriptor = StringDecoder.decodeString(new byte[]{}, 87);
          switch (code) {
            case INTERFACE_TRANSACTION:
            {
              reply.writeString(descriptor);
              return true;
            }
            case 1:
              data.enforceInterface(descriptor);
              // Arguments are read in the exact order the caller wrote them. The boolean travels
              // as an int, where any nonzero value means true.
              notifyEvent(data.readInt(), data.readLong(), (0 != data.readInt()), data.readFloat(), data.readDouble(), data.readString());
              reply.writeNoException();
              return true;
            case 2:
              data.enforceInterface(descriptor);
              notifyEventBundle(data.readInt(), ((0 != data.readInt()) ? (android.os.Bundle.CREATOR.createFromParcel(data)) : (null)));
              reply.writeNoException();
              return true;
          }
          return super.onTransact(code, data, reply, flags);
        }
  }

}
