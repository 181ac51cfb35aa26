/*
 * Defines a Binder IPC contract for a download service, with Stub reading incoming transactions on
 * the service side and Proxy2 writing calls into Parcels on the client side. A client passes the
 * service's IBinder to Stub.asInterface. In the same process it gets the service object itself;
 * otherwise it gets a Proxy2 that writes an interface token and the arguments in a fixed order,
 * then sends them under a numbered transaction code. Stub.onTransact reads the same fields back in
 * the same order, calls the matching method and, for blocking calls, writes a status header and
 * the result into the reply. When a proxy's transact returns false, the call is retried on the
 * shared static sDefaultImpl if one is set.
 */
package com.kwad.framework.filedownloader.c;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.app.util.StringDecoder;
import com.kwad.framework.filedownloader.d.FileDownloadHeader;


/**
 * Each method here maps to one fixed transaction code that is used both in Stub.onTransact and in
 * Proxy2. Changing a signature means changing the write order in the proxy and the read order in
 * the stub together.
 */
public interface IFileDownloadService extends IInterface {

    /**
     * Sent as transaction 1 with FLAG_ONEWAY, so the caller does not wait, and nothing the service
     * does comes back as a result or exception. A null callback travels as a null binder.
     */
    void registerCallback(com.kwad.framework.filedownloader.c.IFileDownloadCallback cb) throws RemoteException;

    /**
     * Sent as transaction 2, also one-way with no reply parcel. It carries only the callback's
     * binder, or null.
     */
    void unregisterCallback(com.kwad.framework.filedownloader.c.IFileDownloadCallback cb) throws RemoteException;

    /**
     * Sent as transaction 4 and blocks until the service replies. The nine arguments go out in
     * declaration order: booleans as int 1 or 0, and header behind an int presence flag.
     */
    void startDownload(String url, String path, boolean pathAsDirectory,
                       int callbackProgressTimes, int callbackProgressMinIntervalMillis, int maxRetryTimes,
                       boolean forceReDownload, FileDownloadHeader header, boolean isSerial) throws RemoteException;

    /**
     * Transaction 7; the id goes out as an int and the answer comes back as an int decoded by 0 !=
     * value.
     */
    boolean isTaskRunning(int downloadId) throws RemoteException;

    /**
     * Transaction 8; the reply carries the value as a long after the status header.
     */
    long getTaskSofar(int downloadId) throws RemoteException;

    /**
     * Transaction 9; marshalled the same way as getTaskSofar, with a single long in the reply.
     */
    long getTaskTotal(int downloadId) throws RemoteException;

    /**
     * Transaction 5; same int-in, boolean-as-int-out shape as isTaskRunning.
     */
    boolean isTaskDownloading(int downloadId) throws RemoteException;

    /**
     * Transaction 10; the status crosses the process boundary as a single byte written with
     * writeByte and read with readByte.
     */
    byte getTaskStatus(int downloadId) throws RemoteException;

    /**
     * Transaction 14; same int-in, boolean-as-int-out shape as isTaskRunning.
     */
    boolean isTaskPaused(int downloadId) throws RemoteException;

    /**
     * Transaction 11; it sends no arguments beyond the interface token.
     */
    boolean isIdle() throws RemoteException;

    /**
     * Transaction 6; it sends no arguments but still blocks for the reply, so an exception raised
     * in the service reaches the caller.
     */
    void pauseAllTasks() throws RemoteException;

    /**
     * Transaction 12, one-way. The notification is nullable and is sent behind an int presence
     * flag.
     */
    void startForeground(int id, Notification notification) throws RemoteException;

    /**
     * Transaction 13, one-way; the flag travels as int 1 or 0.
     */
    void stopForeground(boolean removeNotification) throws RemoteException;

    /**
     * Transaction 3; url is written first and path second, and the stub reads them back in that
     * order.
     */
    boolean hasTask(String url, String path) throws RemoteException;

    /**
     * Transaction 15, blocking, with no arguments.
     */
    void destroyService() throws RemoteException;

    /**
     * Service-side base class. A concrete subclass supplies the interface methods, and the
     * inherited onTransact turns each incoming Parcel into a call on them.
     */
    abstract class Stub extends Binder implements IFileDownloadService {
        /**
         * Returns null for a null binder. Otherwise it prefers the local object attached under the
         * descriptor, which skips parceling, and falls back to a Proxy2 that marshals every call
         * through transact.
         */
        public static IFileDownloadService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface yields the object attached by attachInterface only when the
            // binder lives in this process. The instanceof check keeps an object of another type
            // under the same descriptor from being cast.
            IInterface iin = obj.queryLocalInterface(StringDecoder.decodeString(new byte[]{}, 93));
            if (((iin != null) && (iin instanceof IFileDownloadService))) {
                return ((IFileDownloadService) iin);
            }
            // The binder belongs to another process or has no matching local object, so calls must
            // be parceled through the proxy.
            return new Proxy2(obj);
        }

        public Stub() {
            // Registering this object with its descriptor is what lets queryLocalInterface in
            // asInterface hand back the object directly for same-process callers.
            this.attachInterface(this, StringDecoder.decodeString(new byte[]{}, 67));
        }

        @Override
        public IBinder asBinder() {
            // Stub is itself the Binder, so it returns itself, whereas Proxy2 returns the remote
            // binder it wraps.
            return this;
        }

        /**
         * Reads the static fallback shared by every Proxy2 instance; it stays null until
         * Proxy2.sDefaultImpl is assigned.
         */
        public static IFileDownloadService getDefaultImpl() {
            return com.kwad.framework.filedownloader.c.IFileDownloadService.Stub.Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Incoming data must start with a token equal to this descriptor. enforceInterface
            // throws SecurityException when the token a proxy wrote differs.
            String descriptor = StringDecoder.decodeString(new byte[]{}, 92);
            // INTERFACE_TRANSACTION is the framework's request for the descriptor, so it is
            // answered before the switch and needs no token check.
            if ((code == INTERFACE_TRANSACTION)) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                case 1: {
                    data.enforceInterface(descriptor);
                    IFileDownloadCallback _arg0;
                    // readStrongBinder returns the binder the proxy wrote, and the callback Stub's
                    // asInterface wraps it as a callback object.
                    _arg0 = IFileDownloadCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    // No writeNoException here because the proxy sends transaction 1 one-way with
                    // a null reply parcel.
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    IFileDownloadCallback _arg0;
                    _arg0 = IFileDownloadCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(_arg0);
                    return true;
                }
                case 3: {
                    data.enforceInterface(descriptor);

                    String _arg1;
                    // The fields must be read in the same order hasTask writes them: url first,
                    // then path.
                    _arg1 = data.readString();

                    String _arg2;
                    _arg2 = data.readString();

                    boolean _result = this.hasTask(_arg1, _arg2);
                    reply.writeNoException();
                    // Booleans travel as ints, so true becomes 1, and the proxy decodes it with 0
                    // != readInt.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case 4: {
                    data.enforceInterface(descriptor);

                    String _arg0;
                    _arg0 = data.readString();

                    String _arg1;
                    _arg1 = data.readString();

                    boolean _arg2;
                    // Any nonzero int decodes as true, not only the 1 the proxy writes.
                    _arg2 = (0 != data.readInt());

                    int _arg3;
                    _arg3 = data.readInt();

                    int _arg4;
                    _arg4 = data.readInt();

                    int _arg5;
                    _arg5 = data.readInt();

                    boolean _arg6;
                    _arg6 = (0 != data.readInt());

                    FileDownloadHeader _arg7;
                    // A presence flag of 0 means a null header. Otherwise the header follows and
                    // is rebuilt through its CREATOR, which must consume exactly what
                    // writeToParcel wrote, or the trailing isSerial int would be misread.
                    if ((0 != data.readInt())) {
                        _arg7 = FileDownloadHeader.CREATOR.createFromParcel(data);
                    } else {
                        _arg7 = null;
                    }

                    boolean _arg8;
                    // isSerial is the last field, after the optional header, matching the proxy's
                    // write order.
                    _arg8 = (0 != data.readInt());
                    startDownload(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
                    // writeNoException writes the zero status header that the proxy's
                    // readException consumes before any result; here it is the only content of the
                    // reply.
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    boolean _result = this.isTaskDownloading(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case 6: {
                    data.enforceInterface(descriptor);
                    // The call carries no arguments but still writes a status, because the proxy
                    // blocks on this reply.
                    this.pauseAllTasks();
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    boolean _result = this.isTaskRunning(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case 8: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    // The long goes into the reply with writeLong right after the status header,
                    // and the proxy reads it back with readLong.
                    long _result = this.getTaskSofar(_arg0);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case 9: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    long _result = this.getTaskTotal(_arg0);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case 10: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    byte _result = this.getTaskStatus(_arg0);
                    reply.writeNoException();
                    // The status is written as one byte, matching readByte in
                    // Proxy2.getTaskStatus.
                    reply.writeByte(_result);
                    return true;
                }
                case 11: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isIdle();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case 12: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    Notification _arg1;
                    // Same presence-flag scheme as the header in transaction 4: 0 means null,
                    // otherwise the Notification is rebuilt from the following bytes.
                    if ((0 != data.readInt())) {
                        _arg1 = Notification.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.startForeground(_arg0, _arg1);
                    // Transactions 12 and 13 are sent one-way, so nothing is written to the reply.
                    return true;
                }
                case 13: {
                    data.enforceInterface(descriptor);

                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.stopForeground(_arg0);
                    return true;
                }
                case 14: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    boolean _result = this.isTaskPaused(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case 15: {
                    data.enforceInterface(descriptor);
                    this.destroyService();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unhandled codes go to Binder.onTransact, which answers framework codes and
                    // returns false for the rest. A false result makes the proxy's transact return
                    // false, which triggers its sDefaultImpl fallback.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side implementation used across processes. Every method obtains Parcels, writes
         * the token and arguments, calls transact with a fixed code, and reads the reply for
         * blocking calls.
         */
        public static final class Proxy2 implements IFileDownloadService {
            /**
             * The only per-instance state; every method routes through transact on this binder.
             */
            private IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public final IBinder asBinder() {
                // Returns the wrapped remote binder, so passing this proxy onward sends the
                // service's binder, not a binder for the proxy.
                return mRemote;
            }

            @Override
            public final void registerCallback(IFileDownloadCallback callback) throws RemoteException {
                // The Parcel comes from a pool, and the finally block returns it even when writing
                // or transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    // The token must come first, because the stub calls enforceInterface before
                    // reading any argument.
                    _data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 8));
                    // A null callback is written as a null binder instead of causing a
                    // NullPointerException on asBinder.
                    _data.writeStrongBinder(((callback != null) ? (callback.asBinder()) : (null)));
                    // FLAG_ONEWAY with a null reply returns once the call is dispatched, so no
                    // status or exception is read back.
                    boolean _status = mRemote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
                    // transact returns false when the remote side does not handle code 1. In that
                    // case the call is repeated on the shared default implementation, if one is
                    // set.
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        IFileDownloadService.Stub.getDefaultImpl().registerCallback(callback);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public final void unregisterCallback(IFileDownloadCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 235));
                    _data.writeStrongBinder(((callback != null) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(2, _data, null, IBinder.FLAG_ONEWAY);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        IFileDownloadService.Stub.getDefaultImpl().unregisterCallback(callback);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public final void startDownload
                    (String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                     int callbackProgressMinIntervalMillis, int maxRetryTimes,
                     boolean forceReDownload, FileDownloadHeader header, boolean isSerial) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {

                    _data.writeInterfaceToken(StringDecoder.decodeString(
                            new byte[]{
                                    -29, -116, -29, -64, -93, -22, -103, 86, 88, 82,
                                    18, -22, -49, -32, -11, 13, -1, 12, -128, -125, 34,
                                    88, -49, 104, 39, -44, -24, -11, 18, -47, 119, 61,
                                    79, 81, 122, -23, 40, -128, 59, -116, -55, 17,
                                    12, 50, -108, 2, 79, -23, 13, -116, 62, 104, 115, -48, 16, -107, -36, 11, -4},
                            92));
                    _data.writeString(url);
                    _data.writeString(path);
                    // Booleans go out as int 1 or 0, which the stub decodes with 0 != readInt.
                    _data.writeInt(((pathAsDirectory) ? (1) : (0)));
                    _data.writeInt(callbackProgressTimes);
                    _data.writeInt(callbackProgressMinIntervalMillis);
                    _data.writeInt(maxRetryTimes);
                    _data.writeInt(((forceReDownload) ? (1) : (0)));

                    // The header is optional: a flag of 1 followed by its bytes, or a lone 0 for
                    // null. The stub mirrors this before reading isSerial.
                    if ((header != null)) {
                        _data.writeInt(1);
                        header.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(((isSerial) ? (1) : (0)));
                    // Flags 0 means a blocking call, so _reply is filled before transact returns.
                    boolean _status = mRemote.transact(4, _data, _reply, 0);
                    // On the fallback path the reply holds nothing from the service, so
                    // readException is skipped and the call returns straight after delegating.
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        IFileDownloadService.Stub.getDefaultImpl().startDownload(url, path, pathAsDirectory, callbackProgressTimes,
                                callbackProgressMinIntervalMillis, maxRetryTimes, forceReDownload, header, isSerial);
                        return;
                    }
                    // readException consumes the status header and rethrows any exception the
                    // service recorded there; for a normal reply it just skips the 0 header.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final boolean isTaskRunning(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decodeString(
                            new byte[]
                                    {
                                            89, 119, 120, 106, 81, 67, 78, 113, 71, 100,
                                            98, 89, 48, 112, 74, 113, 84, 50, 66, 49,
                                            106, 88, 43, 77, 65, 65, 79, 105, 50, 69,
                                            47, 111, 112, 49, 82, 111, 100, 90, 74, 82, 57,
                                            55, 51, 80, 48, 102, 112, 112, 113, 65, 67, 55,
                                            68, 69, 109, 82, 106, 76, 73, 85, 103, 115, 57,
                                            112, 106, 81, 121, 43, 54, 80, 78,
                                            81, 107, 66, 86, 99, 10, 105, 51, 119, 61, 10}
                            , 160));
                    _data.writeInt(downloadId);
                    boolean _status = mRemote.transact(7, _data, _reply, 0);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        return IFileDownloadService.Stub.getDefaultImpl().isTaskRunning(downloadId);
                    }
                    _reply.readException();
                    // For a reply holding status 0 followed by 1, readException consumes the 0 and
                    // this returns true. Reading before readException would instead hit the status
                    // 0 and report false.
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final long getTaskSofar(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();

                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decodeString(
                            new byte[]{},
                            35));
                    _data.writeInt(downloadId);
                    boolean _status = mRemote.transact(8, _data, _reply, 0);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        return IFileDownloadService.Stub.getDefaultImpl().getTaskSofar(downloadId);
                    }
                    _reply.readException();
                    // The long result follows the status header, in the position written by the
                    // stub's writeLong.
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final long getTaskTotal(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();

                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decodeString(
                            new byte[]{},
                            195));
                    _data.writeInt(downloadId);
                    boolean _status = mRemote.transact(9, _data, _reply, 0);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        return IFileDownloadService.Stub.getDefaultImpl().getTaskTotal(downloadId);
                    }
                    _reply.readException();
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final boolean isTaskDownloading(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(
                            StringDecoder.decodeString(new byte[]{
                                    33, 78, 33, 2, 97, 40, 91, -108, -102, -112,
                                    -48, 40, 13, 34, 55, -49, 61, -50, 66, 65, -32, -102, 13,
                                    -86, -27, 22, 42, 55, -48, 19, -75, -1, -115, -109, -72, 43,
                                    -22, 66, -7, 78, 11, -45, -50, -16, 86, -64, -115, 43, -49,
                                    78, -4, -86, -79, 18, -46, 87, 30, -55, 62},
                                    225));
                    // The downloadId is the only argument, read by the stub with a single readInt.
                    _data.writeInt(downloadId);

                    boolean _status = mRemote.transact(5, _data, _reply, 0);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        return IFileDownloadService.Stub.getDefaultImpl().isTaskDownloading(downloadId);
                    }
                    _reply.readException();
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final byte getTaskStatus(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 248));
                    _data.writeInt(downloadId);
                    boolean _status = mRemote.transact(10, _data, _reply, 0);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        return IFileDownloadService.Stub.getDefaultImpl().getTaskStatus(downloadId);
                    }
                    _reply.readException();
                    // A single byte is read back, matching the stub's writeByte for transaction
                    // 10.
                    return _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final boolean isTaskPaused(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decodeString(
                            new byte[]{
                                    105, 6, 105, 74, 41, 96, 19, -36, -46, -40, -104, 96, 69, 106, 127, -121,
                                    117, -122, 10, 9, -88, -46, 69, -30,
                                    -83, 94, 98, 127, -104, 91, -3, -73, -59,
                                    -37, -16, 99, -94, 10, -79, 6, 67, -101, -122, -72,
                                    30, -120, -59, 99, -121, 6, -76, -30, -7, 90, -102, 31, 86, -127, 118
                            },
                            221));
                    _data.writeInt(downloadId);
                    boolean _status = mRemote.transact(14, _data, _reply, 0);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        return IFileDownloadService.Stub.getDefaultImpl().isTaskPaused(downloadId);
                    }
                    _reply.readException();
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final boolean isIdle() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decodeString(
                            new byte[]{
                                    49, 94, 49, 18, 113, 56, 75, -124,
                                    -118, -128, -64, 56, 29, 50, 39, -33, 45, -34, 82,
                                    81, -16, -118, 29, -70, -11, 6, 58, 39, -64, 3, -91,
                                    -17, -99, -125, -88, 59, -6, 82, -23, 94, 27, -61, -34,
                                    -32, 70, -48, -99, 59, -33, 94, -20, -70, -95, 2, -62, 71, 14,
                                    -39, 46}, 121));
                    // No arguments follow the token; the reply holds a status header and one int.
                    boolean _status = mRemote.transact(11, _data, _reply, 0);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        return IFileDownloadService.Stub.getDefaultImpl().isIdle();
                    }
                    _reply.readException();
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void pauseAllTasks() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 35));
                    // Transaction 6 blocks even without a return value, so readException below can
                    // surface a failure from the service.
                    boolean _status = mRemote.transact(6, _data, _reply, 0);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        IFileDownloadService.Stub.getDefaultImpl().pauseAllTasks();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void startForeground(int id, Notification notification) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    // Same token-first rule as every transaction, since the stub enforces it
                    // before reading id.
                    _data.writeInterfaceToken((StringDecoder.decodeString(new byte[]{}, 155)));
                    _data.writeInt(id);
                    // Flag 1 plus the Notification's own bytes, or a lone 0 for null, mirroring
                    // how the stub decodes code 12.
                    if ((notification != null)) {
                        _data.writeInt(1);
                        notification.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // One-way: the caller continues as soon as the call is dispatched, and any
                    // error inside the service is not reported here.
                    boolean _status = mRemote.transact(12, _data, null,
                            IBinder.FLAG_ONEWAY);

                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        IFileDownloadService.Stub.getDefaultImpl().startForeground(id, notification);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public final void stopForeground(boolean removeNotification) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decodeString(
                            new byte[]{
                                    52, 52, 122, 106, 119, 75, 80, 113, 109, 86, 90, 89, 85, 104, 76, 113, 122,
                                    43, 68, 49, 68, 102, 56, 77, 103, 73,
                                    77, 105, 87, 77, 57, 111, 74, 57, 84, 111,
                                    57, 82, 76, 82, 100, 122, 49, 80, 85, 88, 114, 112, 75,
                                    73, 65, 55, 106, 77, 107, 82, 68, 68, 75, 85, 65, 107, 47, 112, 68, 89, 119,
                                    43, 97, 72, 80, 81, 69, 74, 88, 99, 10, 67, 47, 119, 61, 10}
                            , 60));
                    // The boolean becomes int 1 or 0 and is the only argument of transaction 13.
                    _data.writeInt(((removeNotification) ? (1) : (0)));
                    boolean _status = mRemote.transact(13, _data, null,
                            IBinder.FLAG_ONEWAY);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        IFileDownloadService.Stub.getDefaultImpl().stopForeground(removeNotification);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public final boolean hasTask(String url, String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(
                            StringDecoder.decodeString(
                                    new byte[]{
                                            -19, -126, -19, -50, -83, -28, -105, 88, 86, 92, 28,
                                            -28, -63, -18, -5, 3, -15, 2, -114, -115, 44, 86,
                                            -63, 102, 41, -38, -26, -5, 28, -33, 121, 51,
                                            65, 95, 116, -25, 38, -114, 53, -126, -57, 31,
                                            2, 60, -102, 12, 65, -25, 3, -126, 48, 102, 125,
                                            -34, 30, -101, -46, 5, -14},
                                    215));
                    _data.writeString(url);
                    _data.writeString(path);

                    // Code 3 must match the hasTask case in Stub.onTransact; the reply holds a
                    // status header and one int.
                    boolean _status = mRemote.transact(3, _data, _reply, 0);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        return IFileDownloadService.Stub.getDefaultImpl().hasTask(url, path);
                    }
                    _reply.readException();
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void destroyService() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken((StringDecoder.decodeString(new byte[]{}, 139)));
                    // Blocking call with no arguments, so readException can report a failure
                    // raised while the service tears down.
                    boolean _status = mRemote.transact(15, _data, _reply, 0);
                    if ((!_status && IFileDownloadService.Stub.getDefaultImpl() != null)) {
                        IFileDownloadService.Stub.getDefaultImpl().destroyService();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Public mutable static shared by every proxy and read through Stub.getDefaultImpl.
             * While it is null, a call whose transact returns false does no further work: void
             * calls simply return, and value calls go on to read the reply.
             */
            public static IFileDownloadService sDefaultImpl;
        }
    }
}
