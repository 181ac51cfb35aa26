/*
 * Reads an identifier string from a content provider: getOAID parses a decoded URI, queries it and
 * takes one named column from the first row. Any exception leaves the empty string, and the cursor
 * is closed in finally whether the query worked or not.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.crash.utils.IoUtils;
import com.app.util.StringDecoder;


public final class CursorOaidReader {
		
	public CursorOaidReader(Context context) {
		mContext = context;
	}

	public final String getOAID() {
		Cursor cursor = null;
		String oaid = "";
		try {
			Uri uri = Uri.parse(StringDecoder.decodeString(new byte[]{}, 8));
			cursor = mContext.getContentResolver().query(uri, null, null, null, null);            
			// Only the first row is read; a null cursor or an empty result keeps the empty-string
			// default.
			if (cursor != null && cursor.moveToNext()) {
				oaid = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 190)));
				new StringBuilder(StringDecoder.decodeString(new byte[]{}, 134)).append(oaid);
            }
		} catch (Exception e) {
		} finally {   		
			IoUtils.closeQuietly(cursor);
		}
    	return oaid;
	}	
	
	private Context mContext;    
}
