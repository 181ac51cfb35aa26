/*
 * Chooses between a wrapped OaidApi and a bound IConfigService for getting an OAID. A Probe checks
 * whether a named package is installed with a version code of at least 1. When it is not and a
 * delegate exists, name, support and lookup all go to the delegate. Otherwise getOaid binds the
 * service through ServiceConnector and sends the calling app's package name, a hex digest of its
 * first signing certificate and a fixed key in a raw transaction, and uses the reply string as the
 * OAID.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.LogBuilder;
import com.bytedance.bdtracker.PackageInfos;
import com.bytedance.bdtracker.Probe;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.IConfigService;
import com.app.util.StringDecoder;


import java.security.MessageDigest;

public final class DelegatingOaid implements OaidApi {
    /**
     * May be null; then all three interface methods skip delegation and follow the service path.
     */
    public final OaidApi delegate;

    public DelegatingOaid(OaidApi delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the lowercase hex digest of the first signature in the app's PackageInfo. Returns
     * null when the package info, its signatures or the digest can't be obtained; each failure is
     * logged, not thrown.
     */
    public final String getSignatureDigest(Context context) {
        byte[] signature = null;
        PackageInfo pi = null;
        try {
            pi = PackageInfos.getPackageInfo(context,
                    context.getPackageName(),
                    android.content.pm.PackageManager.GET_SIGNATURES);
        } catch (Throwable e) {
            LoggerImpl.global().error(1, StringDecoder.decodeString(new byte[]{}, 35), e, new Object[0]);
        }

        if (pi != null) {
            Signature[] signatures = pi.signatures;
            if (signatures != null && signatures.length > 0) {
                signature = pi.signatures[0].toByteArray();
            }

        }

        if (signature != null) {
            try {
                final MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeString(new byte[]{}, 32));
                if (md != null) {
                    byte[] digestBytes = md.digest(signature);
                    StringBuilder sb = new StringBuilder(digestBytes.length * 2);
                    for (byte digestByte : digestBytes) {
                        // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps a
                        // zero-padded pair: byte 0x05 gives 0x105, "105", "05"; byte -1 masks to
                        // 0xFF, giving 0x1FF, "1ff", "ff".
                        sb.append(Integer.toHexString((digestByte & 0x0FF) | 0x100).substring(1, 3));
                    }
                    return sb.toString();
                }
            } catch (Throwable e) {
                LoggerImpl.global().error(1, StringDecoder.decodeString(new byte[]{}, 92), e, new Object[0]);
            }
        }

        return null;
    }

    /**
     * Reads args[0] as the Context. Yields true only when the package named by a StringDecoder
     * string is installed with a version code of at least 1, and false when it is missing or the
     * lookup throws.
     */
    public Probe<Boolean>  versionCheck = new Probe<Boolean>() {
        @Override
        public Boolean run(Object[] args) {
            String uriSymbols = StringDecoder.decodeString(new byte[]{}, 29);
            try {
                PackageInfo packageInfo = PackageInfos.getPackageInfo((Context) args[0], uriSymbols, 0);
                if (packageInfo != null) {
                    // getLongVersionCode exists from API 28; older releases only have the int
                    // versionCode field.
                    long versionCode = Build.VERSION.SDK_INT >= 28
                            ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                    LoggerImpl.global()
                            .debug(StringDecoder.decodeString(new byte[]{}, 196) + versionCode);
                    return versionCode >= 1L;
                } else {
                    LoggerImpl.global().warn(StringDecoder.decodeString(new byte[]{}, 34));
                }
            } catch (Throwable e) {
                LoggerImpl.global().error(1, StringDecoder.decodeString(new byte[]{}, 161), e, uriSymbols);
            }

            return false;
        }
    };

    @Override
    public String getName() {
        // The service name is reported whenever the probe passes or there is no delegate.
        if (delegate != null && !versionCheck.check()) {
            return delegate.getName();
        } else {
            return StringDecoder.decodeString(new byte[]{}, 158);
        }
    }

    @Override
    public OaidResult getOaid(@NonNull Context ctx) {
        if (delegate != null && !versionCheck.check()) {
            return delegate.getOaid(ctx);
        } else {
            Intent intent = new Intent();
            intent.setComponent(
                    new ComponentName(StringDecoder.decodeString(new byte[]{}, 213), StringDecoder.decodeString(new byte[]{}, 106))
            );
            intent.setAction(StringDecoder.decodeString(new byte[]{}, 246));
            final long startTime = System.currentTimeMillis();
            LoggerImpl.global().debug(StringDecoder.decodeString(new byte[]{}, 36), new Object[0]);

            // The value of connect is cast to String and stored as the OAID, so a null from
            // process ends up as a null oaid.
            String res = (String) new ServiceConnector<>(ctx, intent, new ServiceConnector.Callback<IConfigService, String>() {
                @Override
                public IConfigService fromBinder(IBinder binder) {
                    return IConfigService.IConfigServiceStub.asInterface(binder);
                }

                @Override
                public String process(IConfigService iBinder) throws RemoteException {
                    if (iBinder != null) {
                        String signatureDigest = getSignatureDigest(ctx);
                        LoggerImpl.global().debug(LogBuilder.join(StringDecoder.decodeString(new byte[]{}, 129), signatureDigest));
                        // Without a signature digest the service is never called and the lookup
                        // yields null.
                        if (!TextUtils.isEmpty(signatureDigest)) {
                            LoggerImpl.global().debug(LogBuilder.start(StringDecoder.decodeString(new byte[]{}, 32)).append(System.currentTimeMillis() - startTime).toString());

                            String packageName = ctx.getPackageName();
                            String accessKey = StringDecoder.decodeString(new byte[]{}, 49);
                            String param = signatureDigest;
                            // Issues transaction 1 directly on the proxy's remote binder
                            IConfigService.IConfigServiceStub.Proxy proxy = (IConfigService.IConfigServiceStub.Proxy) iBinder;
                            // Fields are written in a fixed order (interface token, package name,
                            // digest, key), and the service side must read them back in the same
                            // order.
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 13));
                                data.writeString(packageName);
                                data.writeString(param);
                                data.writeString(accessKey);
                                // Flag 0 makes this a blocking call that waits for the reply;
                                // readException rethrows any exception the service wrote ahead of
                                // the result string.
                                proxy.remote.transact(1, data, reply, 0);
                                reply.readException();
                                return reply.readString();
                            } finally {
                                // Both parcels go back to the pool in finally, even when transact
                                // or readException throws.
                                reply.recycle();
                                data.recycle();
                            }
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }
            }).connect();

            OaidResult result = new OaidResult();
            result.oaid = res;
            return result;
        }
    }

    @Override
    public boolean support(Context ctx) {
        if (ctx == null) {
            return false;
        }
        // True means the probed package is installed with a version code of at least 1; the
        // service path is then preferred over the delegate.
        Boolean versionBelowOne = versionCheck.check(ctx);

        LoggerImpl.global().debug(StringDecoder.decodeString(new byte[]{}, 121) + versionBelowOne);
        if (delegate != null && !versionBelowOne) {
            // delegate.support is evaluated twice, once for this log line and once for the return
            // value.
            LoggerImpl.global().debug(LogBuilder.start(StringDecoder.decodeString(new byte[]{}, 94)).append(delegate.support(ctx)).toString());

            return delegate.support(ctx);
        } else {
            return versionBelowOne;
        }
    }

}
