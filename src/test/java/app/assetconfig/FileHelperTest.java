/*
 * Exercises FileHelper on files in the Robolectric application's cache directory. It covers
 * creating a file and refusing blank or empty paths, reading a file's text and deleting it, and
 * deleting a folder that holds a nested subfolder with a file.
 */
package app.assetconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
        // A path made only of spaces is rejected by createFile, just as the empty path is rejected
        // by isValidPath below.
        assertFalse(FileHelper.createFile("   "));
        assertFalse(FileHelper.isValidPath(""));
    }

    @Test
    public void readsAndDeletesAFileAtAnOrdinaryPath() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
        Files.write(file.toPath(), "sunny".getBytes(StandardCharsets.UTF_8));
        assertEquals("sunny", FileHelper.readFileText(file.getPath()));
        // deleteFile reports true and the file no longer exists. The next test uses the same call
        // on a directory.
        assertTrue(FileHelper.deleteFile(file.getPath()));
        assertFalse(file.exists());
    }

    @Test
    public void deletesAFolderWithItsFiles() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cities");
        assertTrue(new File(folder, "sub").mkdirs());
        assertTrue(new File(folder, "sub/a.txt").createNewFile());
        // The folder holds sub/a.txt, so the false exists check below shows that the nested file
        // and the subfolder were removed along with the folder.
        assertTrue(FileHelper.deleteFile(folder.getPath()));
        assertFalse(folder.exists());
    }
}
