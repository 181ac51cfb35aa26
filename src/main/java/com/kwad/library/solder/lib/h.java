/*
 * Extends g's existence check into a full plugin load. It prepares a directory named by anS.zD()
 * beside the plugin file and fills it with library files, reusing existing entries or extracting
 * through a temporary directory. It checks each expected digest in aot.apg against those files. It
 * then passes the directory to d.c together with a class loader while holding a lock on the
 * Runtime. Failures map to LoadError codes: 4003 for the directory, 4004 for extraction or d.c,
 * and 4001 or 4008 for a missing or mismatched file.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.library.solder.lib.meta.b;
import com.kwad.library.solder.lib.install.c;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.d;
import com.kwad.sdk.utils.ai;
import com.kwad.sdk.utils.u;
import com.app.util.StringDecoder;

import app.strings.app.AdTypeFormatter.ErrorMessageBuilder;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class h extends g {

    public h(String str) {
        super(str);
    }

    //region prepare Dex files
    private Set<File> a(Context context, File file, File file2) throws IOException {
        StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 89));
        message.append(file2);
        HashSet<File> hashSet = new HashSet<>();
        // A directory that exists and lists at least one entry is taken as already prepared; its
        // entries are returned and nothing is extracted.
        if (file2.exists()) {
            String[] list = file2.list();
            if (list != null && list.length > 0) {
                for (int i2 = 0; i2 < list.length; i2++) {
                    String str = list[i2];
                    // Each entry becomes a full path, e.g. directory /x/lib and name a.so give
                    // /x/lib/a.so.
                    hashSet.add(new File(ErrorMessageBuilder.finishWithParts(
                            new StringBuilder().append(file2.getAbsolutePath()), File.separator, str)));
                }
                return hashSet;
            }
        }
        // Extraction goes through a temporary directory named by anS.zE() beside the target. Each
        // name from c.b is moved into the target with c.a, and a null result is left out of the
        // set.
        File file3 = new File(file2.getParentFile(), anS.zE());
        u.Y(file3);
        for (String str3 : c.b(file, file3)) {
            StringBuilder entryMessage = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 245));
            entryMessage.append(str3);
            File moveLibraryFile = c.a(file3, str3, file2);
            if (moveLibraryFile != null) {
                hashSet.add(moveLibraryFile);
            }
        }
        // The temporary directory is passed to u.S once every entry has been moved.
        u.S(file3);
        return hashSet;
    }
    //endregion

    //region check listed files exists
    private void c(Set<File> set) throws PluginError.LoadError {
        // No check runs when aot is null, apg is empty or set is null, and entries with an empty
        // expected value are skipped. Otherwise each entry needs a file whose name equals its key
        // and whose ai.ac value equals its value.
        b aot = this.aot;
        if (aot == null || aot.apg.size() <= 0 || set == null) {
            return;
        }
        for (Map.Entry<String, String> entry : this.aot.apg.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(value)) {
                boolean found = false;
                for (File file : set) {
                    String checksum = ai.ac(file);
                    if (!file.getName().equals(key)) {
                        continue;
                    }
                    found = true;
                    if (!TextUtils.equals(checksum, value)) {
                        // A mismatch passes every prepared file to u.S before throwing 4008.
                        d(set);
                        StringBuilder builder = new StringBuilder();
                        builder.append(file.getName());
                        ErrorMessageBuilder.appendDecoded(new byte[]{}, 72, builder, checksum);
                        String errorMessage = ErrorMessageBuilder.finishWithDecoded(new byte[]{}, 254, builder, value);
                        throw new PluginError.LoadError(new Exception(errorMessage), 4008);
                    }
                    break;
                }
                // No prepared file carries this key's name, so the load fails with 4001.
                if (!found) {
                    StringBuilder builder = ErrorMessageBuilder.newBuilder(key);
                    String errorMessage = ErrorMessageBuilder.finishDecoded(new byte[]{}, 147, builder);
                    throw new PluginError.LoadError(new Exception(errorMessage), 4001);
                }
            }
        }
    }
    //endregion

    private static void d(Set<File> set) {
        for (File file : set) {
            u.S(file);
        }
    }

    /**
     * Returns the library directory beside the plugin file, e.g. plugin /p/x.apk gives /p/
     * followed by anS.zD(); an IOException from u.Y becomes 4003 in h.
     */
    private File f(File file) throws IOException {
        File file2 = new File(file.getParentFile(), anS.zD());
        u.Y(file2);
        return file2;
    }

    //region load Plugin
    @Override
    public void h(Context context, String str) throws PluginError.LoadError {
        // The existence check runs first, so a missing file fails with 4001 before any directory
        // is prepared.
        super.h(context, str);
        StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 199));
        message.append(getId());
        File file = new File(str);
        File file2;
        try {
            // The directory is also kept in aon, which d.c receives below.
            file2 = this.aon = f(file);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4003);
        }
        Set<File> prepareDexFiles;
        try {
            prepareDexFiles = a(context, file, file2);
        } catch (IOException e2) {
            throw new PluginError.LoadError(e2, 4004);
        }
        try {
            c(prepareDexFiles);
        } catch (PluginError.LoadError e3) {
            // On a failed digest check the plugin file itself is passed to u.S before the same
            // error is rethrown.
            u.S(file);
            throw e3;
        }
        b aot = this.aot;
        // Uses aot.apj when it is set and otherwise falls back to the loader that loaded this
        // class.
        ClassLoader classLoader = aot != null && aot.apj != null ? aot.apj : getClass().getClassLoader();
        // Locking the process-wide Runtime object means d.c calls from any code that locks the
        // same object never run at the same time.
        synchronized (Runtime.getRuntime()) {
            try {
                d.c(classLoader, this.aon);
            } catch (Throwable e4) {
                throw new PluginError.LoadError(e4, 4004);
            }
        }
    }
//endregion
}
