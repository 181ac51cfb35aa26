/*
 * Checks that CrashDirs.init keeps the path it is given, so getBaseDir returns a File equal to the
 * crash folder under the cache dir, since File equality compares paths.
 */
package com.kwad.sdk.crash.storage;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CrashDirsTest {
    @Test
    public void theDirectoryGivenToInitIsTheBaseDir() {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "crash");
        CrashDirs.init(app, dir.getPath());
        assertEquals(dir, CrashDirs.getBaseDir());
    }
}
