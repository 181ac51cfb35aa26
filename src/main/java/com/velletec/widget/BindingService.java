/*
 * Bound service that logs each bind and unbind and returns the same static Binder to every caller.
 */
package com.velletec.widget;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.app.util.StringDecoder;


public class BindingService extends Service {

	// Shared binder handed to every client.
	public static IBinder binder = new Binder();

	@Override
	public IBinder onBind(Intent intent) {
		Log.d(StringDecoder.decodeString(new byte[]{}, 250), StringDecoder.decodeString(new byte[]{}, 139));
		return binder;
	}

	@Override
	public void onCreate() {
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Log.d(StringDecoder.decodeString(new byte[]{}, 72), StringDecoder.decodeString(new byte[]{}, 99));
		// The default Service.onUnbind returns false, so the system will not call onRebind for
		// later binds.
		return super.onUnbind(intent);
	}
}
