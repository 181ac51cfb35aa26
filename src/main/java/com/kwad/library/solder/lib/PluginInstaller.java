/*
 * Stores plugin files under an app-private directory named by the config, where every plugin sits
 * under an id segment and a version segment with the configured file name last. installPlugin
 * reuses an existing target that passes the MD5 check when force install is off. Otherwise it
 * moves the downloaded temp file into place by rename, or by a free-space check and a copy if the
 * rename fails. verifyFile serves both checkPlugin and installPlugin and deletes any file whose
 * MD5 mismatches. createCacheFile names scratch files in the app cache directory after the MD5 of
 * a key.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.library.solder.lib.plugin.PluginInfo;
import com.kwad.library.solder.lib.plugin.PluginInstallable;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.install.Md5Utils;
import com.kwad.sdk.utils.CommonUtils;
import com.kwad.sdk.utils.FileHashUtils;
import com.app.util.StringDecoder;

import app.text.app.AdTypeFormatter.ErrorMessageBuilder;

import java.io.File;
import java.io.IOException;

public final class PluginInstaller implements PluginInstallable {
    /**
     * Cache directory of the app; only createCacheFile writes here.
     */
    private final File cacheDir;
    private final PluginConfig config;
    private final Context mContext;
    /**
     * Root of every plugin path; getDir with mode 0 is private mode and creates the directory if
     * absent.
     */
    private final File pluginDir;

    public PluginInstaller(Context context, PluginConfig config) {
        // The application context is kept rather than the caller's, so a short-lived context is
        // not retained by this installer.
        this.mContext = context.getApplicationContext();
        this.config = config;
        this.pluginDir = this.mContext.getDir(config.getDirName(), 0);
        this.cacheDir = this.mContext.getCacheDir();
    }

    private String buildPath(String id, String version) {
        // Gives only the version directory, base/id/version, with no file name, so removeVersion
        // deletes that whole directory.
        return getBaseDir() + File.separator + id + File.separator + version;
    }

    @Nullable
    private String resolvePath(PluginInfo pluginInfo) {
        return getPluginFilePath(pluginInfo.getId(), pluginInfo.getVersion());
    }

    private static void delete(String path) {
        CommonUtils.delete(path);
    }

    // Checks that the file exists and, if an MD5 is given, matches it; a mismatching file is deleted.
    private boolean verifyFile(String path, String md5, boolean strict) {
        if (!CommonUtils.isFileExists(path)) {
            return false;
        }
        // A null or empty MD5 means existence alone passes the check.
        if (TextUtils.isEmpty(md5)) {
            return true;
        }
        // TextUtils.equals is case-sensitive, so the expected hash must use the same letter case
        // as FileHashUtils output.
        if (TextUtils.equals(md5, FileHashUtils.getFileMd5(path))) {
            return true;
        }
        StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 42));
        sb.append(md5);
        ErrorMessageBuilder.appendText(new byte[]{}, 118, sb, path);
        // Deleting here makes any failed check destructive: after a mismatch the file is gone and
        // must be supplied again.
        delete(path);
        return false;
    }

    private String getBaseDir() {
        return this.pluginDir.getAbsolutePath();
    }

    @Override
    public final void removeVersion(String id, String version) {
        File file = new File(buildPath(id, version));
        // A missing version directory is a no-op rather than an error.
        if (!file.exists()) {
            return;
        }
        CommonUtils.deleteFile(file);
    }

    @Override
    public final String getPluginFilePath(String id, String version) {
        StringBuilder sb = new StringBuilder();
        sb.append(getBaseDir());
        String separator = File.separator;
        ErrorMessageBuilder.appendPath(sb, separator, id, separator, version);
        sb.append(separator);
        sb.append(this.config.getFileName());
        return sb.toString();
    }

    @Override
    public final boolean checkPlugin(String id, String version, String md5) {
        // With force install on, every check fails without touching disk, so callers always
        // reinstall.
        if (this.config.isForceInstall()) {
            return false;
        }
        // A mismatch here also deletes the installed plugin file.
        return verifyFile(getPluginFilePath(id, version), md5, true);
    }

    @Override
    public final String installPlugin(PluginInfo pluginInfo) throws PluginError.InstallError {
        String targetPath = resolvePath(pluginInfo);
        if (TextUtils.isEmpty(targetPath)) {
            // An empty target path aborts with code 3006 before any file is touched.
            throw new PluginError.InstallError(StringDecoder.decodeString(new byte[]{}, 184), 3006);
        }
        String targetPrefix = StringDecoder.decodeString(new byte[]{}, 21);
        StringBuilder sb = new StringBuilder(targetPrefix);
        sb.append(pluginInfo.getId());
        sb.append(StringDecoder.decodeString(new byte[]{}, 39));
        sb.append(targetPath);
        File file = new File(targetPath);
        // A target that fails the MD5 check is deleted inside verifyFile, which leaves the path
        // free for the rename or copy below.
        if (file.exists() && !this.config.isForceInstall() && verifyFile(file.getAbsolutePath(), pluginInfo.getMd5(), true)) {
            return targetPath;
        }
        String tempPath = pluginInfo.getTempPath();
        String tempPrefix = StringDecoder.decodeString(new byte[]{}, 166);
        StringBuilder sb2 = new StringBuilder(tempPrefix);
        sb2.append(pluginInfo.getId());
        sb2.append(StringDecoder.decodeString(new byte[]{}, 129));
        sb2.append(tempPath);
        File tempFile = new File(tempPath);
        if (!tempFile.exists()) {
            // Code 3001 reports that the temp file to install is missing.
            throw new PluginError.InstallError(StringDecoder.decodeString(new byte[]{}, 254), 3001);
        }
        String verifyPrefix = StringDecoder.decodeString(new byte[]{}, 222);
        StringBuilder sb3 = new StringBuilder(verifyPrefix);
        sb3.append(pluginInfo.getId());
        // The temp file is verified before it is moved, so a corrupt download never reaches the
        // target path; on mismatch it is deleted and code 3003 is thrown.
        if (verifyFile(tempPath, pluginInfo.getMd5(), true)) {
            // renameTo reports failure by returning false rather than throwing, for example when
            // source and target are on different filesystems.
            if (tempFile.renameTo(file)) {
                String renamePrefix = StringDecoder.decodeString(new byte[]{}, 190);
                StringBuilder sb4 = new StringBuilder(renamePrefix);
                sb4.append(pluginInfo.getId());
                return targetPath;
            }
            // Renaming failed: fall back to copying the verified temp file.
            try {
                // Space is checked only on the copy path; a shortage is wrapped as code 3005.
                checkFreeSpace();
            } catch (Throwable error) {
                SolderLog.e(StringDecoder.decodeString(new byte[]{}, 198), error);
                throw new PluginError.InstallError(error, 3005);
            }
            try {
                CommonUtils.copyFile(tempFile, file);
                // The temp file is deleted only after the copy succeeds, but a failing delete
                // still throws 3004 even though the target is already written.
                CommonUtils.deleteFile(tempFile);
                return targetPath;
            } catch (Throwable error) {
                SolderLog.e(StringDecoder.decodeString(new byte[]{}, 72), error);
                throw new PluginError.InstallError(error, 3004);
            }
        } else {
            String mismatchPrefix = StringDecoder.decodeString(new byte[]{}, 129);
            StringBuilder sb5 = new StringBuilder(mismatchPrefix);
            sb5.append(pluginInfo.getMd5());
            String pathLabel = StringDecoder.decodeString(new byte[]{}, 242);
            sb5.append(pathLabel);
            sb5.append(tempPath);
            String errorPrefix = StringDecoder.decodeString(new byte[]{}, 226);
            StringBuilder sb6 = new StringBuilder(errorPrefix);
            sb6.append(pluginInfo.getMd5());
            String errorMessage = ErrorMessageBuilder.buildMessage(new byte[]{-96}, 60, sb6, tempPath);
            throw new PluginError.InstallError(errorMessage, 3003);
        }
    }

    @Override
    public final void removeByName(String name) {
        // The name is resolved under the plugin base directory; an absent path is a no-op.
        File file = new File(getPathByName(name));
        if (!file.exists()) {
            return;
        }
        CommonUtils.deleteFile(file);
    }

    @Override
    public final String getPathByName(@NonNull String name) {
        StringBuilder sb = new StringBuilder();
        sb.append(getBaseDir());
        return ErrorMessageBuilder.joinPath(sb, File.separator, name);
    }

    @Override
    public final File createCacheFile(String key, boolean reuse) throws IOException {
        File file = null;
        // A null key or a null hash returns null instead of throwing.
        if (key == null) {
            return null;
        }
        String md5 = Md5Utils.getMD5(key);
        if (md5 == null) {
            return null;
        }
        StringBuilder nameBuilder = ErrorMessageBuilder.StringBuilderFactory(md5);
        if (!reuse) {
            // Without reuse, each call yields a new unique file, because the MD5 plus the current
            // milliseconds forms the prefix; a null suffix makes File.createTempFile use ".tmp".
            return File.createTempFile(nameBuilder.append(System.currentTimeMillis()).toString(), this.config.getSuffix(), this.cacheDir);
        }
        // With reuse, the name is fixed as MD5 plus suffix, so the same key always maps to the
        // same file, and any old contents are kept.
        if (this.config.getSuffix() != null) {
            nameBuilder.append(this.config.getSuffix());
        }
        File cacheFile = new File(this.cacheDir, nameBuilder.toString());
        // The file is returned when it already exists or is newly created; if createNewFile
        // returns false, the method returns null.
        if (cacheFile.exists() || cacheFile.createNewFile()) {
            file = cacheFile;
        }
        return file;
    }

    @Override
    public final void checkFreeSpace() throws IOException {
        // The threshold is 10,000,000 bytes; getFreeSpace counts all free bytes on the volume, not
        // only the bytes this app may use.
        if (this.pluginDir.getFreeSpace() < 10000000) {
            throw new IOException(StringDecoder.decodeString(new byte[]{}, 224));
        }
    }
}
