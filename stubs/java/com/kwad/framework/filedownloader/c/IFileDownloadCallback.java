// Stand-in for IFileDownloadCallback (outside ad SDK, not available here): the download service's callback binder.
package com.kwad.framework.filedownloader.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IFileDownloadCallback extends IInterface {
    abstract class Stub extends Binder implements IFileDownloadCallback {
        private static final String DESCRIPTOR = "com.kwad.framework.filedownloader.c.IFileDownloadCallback";

        public Stub() { attachInterface(this, DESCRIPTOR); }

        public static IFileDownloadCallback asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IFileDownloadCallback) {
                return (IFileDownloadCallback) local;
            }
            // A remote binder gets a bare wrapper here, while AIDL-generated stubs return a proxy
            // that forwards each method through transact.
            return new IFileDownloadCallback() {
                @Override
                public IBinder asBinder() { return binder; }
            };
        }

        @Override
        public IBinder asBinder() { return this; }
    }
}
