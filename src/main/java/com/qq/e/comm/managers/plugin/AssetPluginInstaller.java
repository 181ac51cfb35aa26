/*
 * Installs an SDK plugin bundled in the app's assets into a given file, and resolves and caches
 * the current process name for building per-process names. copyAssetPlugin checks that the plugin
 * asset is listed, writes a version marker, copies the asset either verbatim or with an XOR
 * transform, and then lets PluginFileHelper.checkPlugin confirm the result. appendProcessHash only
 * reads the processName that getProcessName fills, so it returns its input unchanged until
 * getProcessName has succeeded once.
 */
package com.qq.e.comm.managers.plugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;

import com.app.util.StringDecoder;
import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.constants.Sig;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class AssetPluginInstaller {
  public static volatile String processName;

  public static void copyAssetPlugin(Context context, File pluginFile, File markerFile)
      throws Exception {
    InputStream is = null;
    FileOutputStream os = null;
    boolean isCopySuccess = false;
    AssetManager assets = context.getAssets();
    try {
      String prefix1 = String.valueOf(PluginFileHelper.cachedDir);
      StringDecoder.decodeString(new byte[]{}, 25);
      String suffix1 = StringDecoder.decodeString(new byte[]{}, 54);
      String[] assetNames = assets.list(suffix1);
      String suffix2=StringDecoder.decodeString(new byte[]{}, 182);
      // The binary search assumes the asset listing is sorted. When the plugin entry is absent,
      // the listed names (or a fallback text if there are none) are logged and thrown.
      if (Arrays.binarySearch(assetNames, suffix2) < 0) {
        String prefix3 = assetNames != null && assetNames.length > 0
            ? TextUtils.join(StringDecoder.decodeString(new byte[]{}, 116), assetNames)
            : StringDecoder.decodeString(new byte[]{}, 174);
        String message = StringDecoder.decodeString(new byte[]{}, 93) + prefix3;
        GDTLogger.e(message);
        throw new Exception(message);
      }
      String asset = new StringBuilder()
          .append(StringDecoder.decodeString(new byte[]{}, 55)).append(File.separator)
          .append(StringDecoder.decodeString(new byte[]{}, 255))
          .toString();
      String sig = Sig.ASSET_PLUGIN_SIG;
      if (sig == null) {
        sig = "";
      }
      //先把version和sig写到markerFile里
      String text = new StringBuilder()
          .append(SDKStatus.getBuildInPluginVersion())
          .append(StringDecoder.decodeString(new byte[]{}, 185)).append(sig).toString();
      // The marker holds the built-in plugin version, a separator and the signature, which is
      // empty when Sig has none. It is written before any plugin bytes are copied.
      PluginFileHelper.writeMarker(String.valueOf(text), markerFile);
      if (TextUtils.isEmpty(CustomPkgConstants.getAssetPluginXorKey())) {
        // Without an XOR key the asset is copied as is, and copyStream's result decides success.
        isCopySuccess = PluginFileHelper.copyStream(assets.open(asset), pluginFile);
      } else {
        is = assets.open(asset);
        if (!pluginFile.canWrite()) {
          pluginFile.setWritable(true);
        }
        os = new FileOutputStream(pluginFile);
        //跳过前64字节，其余字节用key做异或操作，解密
        byte[] key = CustomPkgConstants.getAssetPluginXorKey()
            .getBytes(Charset.forName(StringDecoder.decodeString(new byte[]{}, 57)));
        byte[] buffer = new byte[1024];
        int byteOffset = 0;
        int keyOffset = 0;
        while (true) {
          int len = is.read(buffer);
          if (len <= 0) {
            break;
          }
          for (int i = 0; i < len; i++) {
            // byteOffset counts bytes across all reads, so the first 64 bytes of the whole stream
            // stay untouched even if they span buffers. keyOffset counts only transformed bytes,
            // so with a 3-byte key, byte 64 uses key[0], 65 uses key[1], 66 uses key[2] and 67
            // uses key[0] again.
            if (byteOffset++ >= 64) {
              buffer[i] = (byte) (buffer[i] ^ key[keyOffset % key.length]);
              keyOffset++;
            }
          }
          os.write(buffer, 0, len);
        }
        // The XOR branch counts as success once the stream is exhausted, so only checkPlugin below
        // can reject the result.
        isCopySuccess = true;
      }
      //做二次检验
      if (isCopySuccess) {
        isCopySuccess = PluginFileHelper.checkPlugin(pluginFile, context);
      }
    } catch (Throwable t) {
      GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 44), t);
      // Any failure is logged and rethrown after the finally block closes the streams opened here.
      throw t;
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException ignore) {
        }
      }
      if (os != null) {
        try {
          os.close();
        } catch (IOException ignore) {
        }
      }
    }
    // Reached when the copy or checkPlugin reported false without throwing.
    if (!isCopySuccess) {
      throw new Exception(StringDecoder.decodeString(new byte[]{}, 203));
    }
  }

  /**
   * Returns the cached name when it is set. Otherwise it asks the platform directly on API 28+, or
   * scans running processes for this pid. It caches only a found name and returns null if the list
   * is null or has no match.
   */
  public static synchronized String getProcessName(Context context) {
    if (!TextUtils.isEmpty(processName)) {
      return processName;
    } else if (Build.VERSION.SDK_INT >= 28) {
      processName = Application.getProcessName();
      return processName;
    } else {
      int myPid = android.os.Process.myPid();
      ActivityManager activityManager = (ActivityManager) context
          .getSystemService(StringDecoder.decodeString(new byte[]{}, 205));
      List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
          activityManager.getRunningAppProcesses();
      if (null == runningAppProcesses) {
        return null;
      }
      Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
      while (iterator.hasNext()) {
        try {
          ActivityManager.RunningAppProcessInfo appProcessInfo = iterator.next();
          if (appProcessInfo.pid == myPid) {
            processName = appProcessInfo.processName;
            return appProcessInfo.processName;
          }
        } catch (Exception ignore) {
        }
      }
    }

    return null;
  }

  /**
   * Appends a separator, skipped when the cached process name ends with a given suffix, and then a
   * hex digest of that name. Null or empty input, or no cached name, returns the input unchanged.
   */
  public static synchronized String appendProcessHash(String name) {
    if (TextUtils.isEmpty(name)) {
      return name;
    }

    String appName = processName;
    if (TextUtils.isEmpty(appName)) {
      return name;
    }

    boolean next = appName.endsWith(StringDecoder.decodeString(new byte[]{}, 241));
    StringBuilder result = new StringBuilder(name).append(next ? "" : StringDecoder.decodeString(new byte[]{}, 247));
    String processStr = null;
    try {
      processStr = new String(appName);
      // If the digest fails, processStr keeps its copy of the raw process name, so that name is
      // appended instead of its hex form.
      processStr = HexEncoder
          .toHex(MessageDigest.getInstance(StringDecoder.decodeString(new byte[]{}, 173))
              .digest(processStr.getBytes(StringDecoder.decodeString(new byte[]{}, 73))));
    } catch (Exception ignored) {
    }
    result.append(processStr);

    return result.toString();
  }
}
