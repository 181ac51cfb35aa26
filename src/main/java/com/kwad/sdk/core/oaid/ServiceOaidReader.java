/*
 * Fetches an identifier from a bound service. getOAID builds an explicit Intent with a class name,
 * an action and an extra holding this app's package name, then binds. It waits up to 3 seconds for
 * the binder that onServiceConnected puts in a one-slot queue and reads the id through an
 * OaidIdProxy. The connection is unbound in finally once binding has succeeded. A failed bind or
 * any exception leaves the empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid2.OaidIdService.OaidIdProxy;
import com.app.util.StringDecoder;


import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ServiceOaidReader {
		
	public ServiceOaidReader(Context context) {
		mContext = context;
	}

	public final String getOAID() {
		String oaid = "";
		try {			
			Intent intent = new Intent();
			intent.setClassName(StringDecoder.decodeString(new byte[]{}, 168), StringDecoder.decodeString(new byte[]{}, 176));
			intent.setAction(StringDecoder.decodeString(new byte[]{}, 210));
			intent.putExtra(StringDecoder.decodeString(new byte[]{}, 79), mContext.getPackageName());			
			boolean isOkay = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);			
			new StringBuilder(StringDecoder.decodeString(new byte[]{}, 250)).append(isOkay);			
			if (isOkay) {
				try {
					// On timeout poll returns null, and that null goes to the proxy as is.
					IBinder iBinder = binderQueue.poll(3000L, TimeUnit.MILLISECONDS);					
					oaid = new OaidIdProxy(iBinder).getOAID();					
					new StringBuilder(StringDecoder.decodeString(new byte[]{}, 142)).append(oaid);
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
			} catch (Exception e) {
			}
		}

		public final void onServiceDisconnected(ComponentName serviceName) {
		}
	};
	
	public Context mContext;	
}
