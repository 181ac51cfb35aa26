package app.assetconfig;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Reads the config files packed in the app's assets. */
public final class AssetConfigLoader {

    /** The files were read as packed in the assets (encoded). */
    public static final int MODE_ASSETS = 1;

    private static int loadMode = MODE_ASSETS;

    private AssetConfigLoader() {
    }

    public static int getLoadMode() {
        return loadMode;
    }

    /** The text of the asset file, or "" when there is none. */
    public static String readConfig(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            loadMode = MODE_ASSETS;
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /** The texts of all files in the asset folder. */
    public static List<String> listConfigs(Context context, String folder) {
        return loadConfigs(context, folder, "");
    }

    /** The texts of the files in the asset folder whose names contain the key (all files for an empty key). */
    public static List<String> loadConfigs(Context context, String folder, String key) {
        List<String> configs = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(folder == null ? "" : folder);
            if (names == null) {
                return configs;
            }
            for (String name : names) {
                if (TextUtils.isEmpty(key) || name.contains(key)) {
                    String text = readConfig(context, TextUtils.isEmpty(folder) ? name : folder + "/" + name);
                    if (!TextUtils.isEmpty(text)) {
                        configs.add(text);
                    }
                }
            }
        } catch (IOException e) {
            return configs;
        }
        return configs;
    }
}
