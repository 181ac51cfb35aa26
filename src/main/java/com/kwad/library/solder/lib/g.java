/*
 * Checks before loading that the plugin file at the given path exists and throws LoadError 4001 if
 * it does not. A path that fails the prefix comparison in e is not rejected.
 */
package com.kwad.library.solder.lib;

import android.content.Context;

import com.kwad.library.solder.lib.ext.PluginError;
import com.app.util.StringDecoder;


import java.io.File;

public class g extends com.kwad.library.solder.lib.a.a_2 {
    public g(String str) {
        // Passes the id string to the parent loader.
        super(str);
    }

    private static void e(File file) throws PluginError.LoadError {
        if (!file.exists()) {
            throw new PluginError.LoadError(StringDecoder.decodeString(new byte[]{}, 34), 4001);
        }
        if (!file.getAbsolutePath().trim()
                .startsWith(StringDecoder.decodeString(new byte[]{}, 41))) {
            StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 131));
            message.append(file.getAbsolutePath());
        }
    }

    @Override
    public void h(Context context, String str) throws PluginError.LoadError {
        StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 186));
        message.append(str);
        e(new File(str));
    }
}
