package app.assetconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {

    @Test
    public void createsFilesButNotForBlankPaths() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "made.txt");
        assertTrue(FileHelper.createFile(file.getPath()));
        assertTrue(file.exists());
        assertFalse(FileHelper.createFile("   "));
        assertFalse(FileHelper.isValidPath(""));
    }
}
