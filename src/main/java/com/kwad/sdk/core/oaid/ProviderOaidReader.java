/*
 * Obtains an identifier by calling a method on a content provider client and reading the returned
 * Bundle. getOAID acquires the client, makes one call with no argument or extras, frees the
 * client, and takes the id only when a status integer in the Bundle equals 0. A failure at any
 * step, such as a null client, returns the empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.app.util.StringDecoder;


public final class ProviderOaidReader {
		
	public ProviderOaidReader(Context context) {
		mContext = context;
	}

	public final String getOAID() {
		String oaid = "";
		try {
			Uri uri = Uri.parse(StringDecoder.decodeString(new byte[]{}, 14));
			int sdkVersion = Build.VERSION.SDK_INT;            
			ContentProviderClient client = mContext.getContentResolver().acquireContentProviderClient(uri);
			Bundle bundle = client.call(StringDecoder.decodeString(new byte[]{}, 248), null, null);
            // ContentProviderClient.close() exists only from API 24, so older releases free the
            // client with release().
            if (sdkVersion >= 24) {
                client.close();
            } else {
                client.release();
            }
            if (bundle != null) {
            	// A missing status key reads as -1, so only an explicit 0 lets the id through.
            	if(bundle.getInt(StringDecoder.decodeString(new byte[]{}, 9), -1) == 0) {
            		oaid = bundle.getString(StringDecoder.decodeString(new byte[]{}, 213));
            	}
            	String extraValue = bundle.getString(StringDecoder.decodeString(new byte[]{}, 162));	            
            	new StringBuilder(StringDecoder.decodeString(new byte[]{}, 177)).append(oaid).append(StringDecoder.decodeString(new byte[]{}, 86)).append(extraValue);
            }
		} catch (Exception e) {
		}   	
    	return oaid;
	}
	
	private Context mContext;
}
