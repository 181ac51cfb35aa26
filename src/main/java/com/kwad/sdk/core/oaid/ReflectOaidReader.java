/*
 * Gets an identifier by loading a class by name through ContextProvider and calling a named method
 * on it with the stored Context, casting the result to String. A failed load, call or cast gives
 * the empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;

import com.kwad.sdk.utils.ContextProvider;
import com.app.util.StringDecoder;


public final class ReflectOaidReader {
	
	public ReflectOaidReader(Context context) {
		mContext = context;
	}

	public final String getOAID() {
	    String oaid = "";
		try {	    	
	    	oaid = (String)ContextProvider.callMethod(ContextProvider.loadClass(StringDecoder.decodeString(new byte[]{}, 4)), StringDecoder.decodeString(new byte[]{}, 108), mContext);	    	
	    	new StringBuilder(StringDecoder.decodeString(new byte[]{}, 189)).append(oaid);
	    } catch (Exception e) {
	    }
	    return oaid;
	}	
	
	private Context mContext;
}
