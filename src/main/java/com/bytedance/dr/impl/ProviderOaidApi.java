/*
 * Reads an OAID from a content provider by querying a fixed URI and taking one column of the first
 * row. support first checks, through the Probe held in providerChecker, that the package manager
 * resolves the provider's authority, and getOaid then runs the query. Failures in either step are
 * caught: the check answers false, and getOaid logs the error and returns null.
 */
package com.bytedance.dr.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.CursorUtils;
import com.bytedance.bdtracker.Probe;
import com.bytedance.dr.OaidApi;
import com.app.util.StringDecoder;


public final class ProviderOaidApi implements OaidApi {
    /**
     * load expects the Context at index 0 of its arguments. A null package manager or any
     * Throwable makes the answer false, and true means resolveContentProvider found a provider.
     */
    public final Probe<Boolean> providerChecker = new Probe() {
        @Override
        public Object load(Object[] objArr) {
            try {
                Context context = (Context) objArr[0];
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return Boolean.FALSE;
                }
                return packageManager.resolveContentProvider(StringDecoder.decodeString(new byte[]{
                }, 200), 0) != null;
            } catch (Throwable unused) {
                return Boolean.FALSE;
            }
        }
    };

    public ProviderOaidApi() {
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{
        }, 99);
    }

    @Override
    public OaidApi.OaidInfo getOaid(@NonNull Context context) {
        Uri uri = Uri.parse(StringDecoder.decodeString(new byte[]{
        }, 152));
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, null, null, new String[]{
                    }, null);
            OaidApi.OaidInfo aVar = null;
            // A non-null cursor always produces an OaidInfo, even when the cursor is closed or the
            // column is missing; in those cases oaid stays null while the result itself is not
            // null.
            if (cursor != null) {
                aVar = new OaidApi.OaidInfo();
                String string = null;
                if (!cursor.isClosed()) {
                    // The return value of moveToFirst is not checked, so on an empty cursor
                    // getString throws, and the Throwable catch turns that into a logged error and
                    // a null result.
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{
                    }, 66));
                    if (columnIndex >= 0) {
                        string = cursor.getString(columnIndex);
                    }
                }
                aVar.oaid = string;
            }
            return aVar;
        } catch (Throwable th) {
            IAppLogLogger global = LoggerImpl.global();
            global.error(1, StringDecoder.decodeString(new byte[]{
            }, 53), th, new Object[0]);
            return null;
        } finally {
            // Runs on success and failure alike, so the cursor goes to closeQuietly on every path,
            // including when query returned null.
            CursorUtils.closeQuietly(cursor);
        }
    }

    @Override
    public boolean support(Context context) {
        // A null context answers false before the Probe is used.
        if (context == null) {
            return false;
        }
        return this.providerChecker.get(context).booleanValue();
    }
}
