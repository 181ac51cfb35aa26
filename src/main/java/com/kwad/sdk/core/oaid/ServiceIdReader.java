/*
 * Binds to a named service, waits for its binder and asks an IdentifierProxy built on that binder
 * for an id. onServiceConnected hands the binder to getOAID through a one-slot blocking queue.
 * Android delivers that callback on the main thread, so calling getOAID there blocks the callback
 * until the 3-second poll runs out. After a successful bind the service is unbound in finally, and
 * any failure returns the empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid2.IdentifierService.IdentifierProxy;
import com.app.util.StringDecoder;


import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ServiceIdReader {
		
	public ServiceIdReader(Context context) {
		mContext = context;
	}

	public final String getOAID() {
		String oaid = "";
		try {			
			Intent intent = new Intent();
			intent.setClassName(StringDecoder.decodeString(new byte[]{}, 91), StringDecoder.decodeString(new byte[]{}, 30));			
			if (mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
				try {
					// Waits at most 3000 ms; on timeout iBinder is null and is passed to the proxy
					// unchanged.
					IBinder iBinder = binderQueue.poll(3000L, TimeUnit.MILLISECONDS);
					oaid = new IdentifierProxy(iBinder).getID();
					new StringBuilder(StringDecoder.decodeString(new byte[]{}, 66)).append(oaid);
				} catch (Exception e) {				
				} finally {
					mContext.unbindService(serviceConnection);
				}
			}
		} catch (Exception e) {
		}
    	return oaid;
	}
	
	private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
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
	
	private Context mContext;
}
