/*
 * Writes a five-byte file into the app's files dir, maps it through FileProvider to a content URI
 * under the app's authority, and queries that URI for its display name and size. It then asks for
 * a URI for a file in the databases folder and expects IllegalArgumentException, because
 * FileProvider only maps files under the roots set up for the authority.
 */
package com.lanraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppFileProviderTest {
    private static final String AUTHORITY = "com.dlsj.ydqxz.fileprovider";

    @Test
    public void aFileOfTheAppIsServedThroughItsContentUriAndOneOutsideTheSharedFoldersIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "download.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello".getBytes("UTF-8"));
        }
        Uri uri = FileProvider.getUriForFile(app, AUTHORITY, file);
        // The files segment shows which root the provider matched for the files dir.
        assertEquals("content://" + AUTHORITY + "/files/download.txt", uri.toString());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("download.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // "hello" is five bytes in UTF-8, so SIZE reads 5.
            assertEquals(5L, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
        // FileProvider keeps its roots per authority for the whole run, so the refusal is checked here too
        try {
            // The parent of the path for "x" is the databases folder itself, and the provider has
            // no root covering it.
            FileProvider.getUriForFile(app, AUTHORITY, new File(app.getDatabasePath("x").getParentFile(), "x.db"));
            fail("a database file is outside the shared folders");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }
}
