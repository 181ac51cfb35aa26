/*
 * Requests an identifier from a bound service, sending it the caller's package name and a hex
 * digest of the app's signing certificate. getOAID binds by explicit component and action, then
 * waits up to 3 seconds for the binder that onServiceConnected passes through a one-slot queue. It
 * then calls SerIdProxy.getSerID with the package name, the digest from computeSignatureHash and a
 * fixed decoded string. The service is unbound in finally after a successful bind, and any failure
 * returns the empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;

import com.kwad.sdk.core.oaid2.SerIdService.SerIdProxy;
import com.kwad.sdk.utils.PackageInfoUtils;
import com.app.util.StringDecoder;


import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SignedServiceOaidReader {
		
	public SignedServiceOaidReader(Context context) {
		mContext = context;
	}

	// hex digest of the app's first signing certificate
	private final String computeSignatureHash() {
		// Stays null when there is no package info, the signatures array is empty, or hashing
		// throws; getSerID then receives null.
		String signatureHash = null;
		try {
			// Flag 64 is PackageManager.GET_SIGNATURES, which is what fills the signatures array
			// read below.
			PackageInfo sysPackageInfo = PackageInfoUtils.getPackageInfo(mContext, mContext.getPackageName(), 64);
			if (sysPackageInfo == null) {
				return null;
			}		
			Signature[] signatures = sysPackageInfo.signatures;
			if (signatures != null && signatures.length > 0) {				
				byte[] signature = signatures[0].toByteArray();				
				MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decodeString(new byte[]{}, 163));				
				byte[] digest = messageDigest.digest(signature);				
				StringBuilder buffer = new StringBuilder();
				for (byte bt : digest) {
					// ORing in 0x100 always gives three hex digits, so substring(1, 3) keeps two
					// with any leading zero: byte 0x0A becomes 0x10A, "10a", then "0a"; byte -1
					// masks to 0xff, becomes 0x1ff, "1ff", then "ff".
					buffer.append(Integer.toHexString(0x100 | ((int)bt) & 0xff).substring(1, 3));
				}
				signatureHash = buffer.toString();					
			}
		} catch (Exception e){			
		}
		return signatureHash;
	}
	
	public final String getOAID() {
		String oaid = "";
		try {			
			Intent intent = new Intent();
			intent.setComponent(new ComponentName(StringDecoder.decodeString(new byte[]{}, 92), StringDecoder.decodeString(new byte[]{}, 181)));
			intent.setAction(StringDecoder.decodeString(new byte[]{}, 14));			
			boolean isOkay = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);			
			new StringBuilder(StringDecoder.decodeString(new byte[]{}, 122)).append(isOkay);					
			if (isOkay) {
				try {
					// Waits at most 3000 ms for onServiceConnected; on timeout the null binder
					// goes straight into SerIdProxy.
					IBinder iBinder = binderQueue.poll(3000L, TimeUnit.MILLISECONDS);					
					oaid = new SerIdProxy(iBinder).getSerID(mContext.getPackageName(), computeSignatureHash(), StringDecoder.decodeString(new byte[]{}, 171));
					new StringBuilder(StringDecoder.decodeString(new byte[]{}, 139)).append(oaid);
				} catch (Exception e) {				
				} finally {
					mContext.unbindService(serviceConnection);
				}
			}
		} catch (Exception e) {
		}
    	return oaid;
	}
	
	private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
	private ServiceConnection serviceConnection = new ServiceConnection() {
		public final void onServiceConnected(ComponentName serviceName, IBinder binder) {
			try {
				binderQueue.put(binder);
			} catch (InterruptedException e) {
			}
		}

		public final void onServiceDisconnected(ComponentName serviceName) {
		}
	};
	
	private Context mContext;
}
