package app.sdk.core.internal.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** A database of cached events (see {@link CacheDbHelper}). */
public class CacheDbHelperAlt extends CacheDbHelper {

    public CacheDbHelperAlt(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
