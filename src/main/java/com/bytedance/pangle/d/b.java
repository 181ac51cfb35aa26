/*
 * Works out one preferred native ABI for the running process and copies a plugin APK's matching
 * native libraries into an output directory. The ABI is detected once, when the class loads, and
 * stored in currentAbi. Detection first tries a field of the app's ApplicationInfo. If that gives
 * nothing, it scans the host APK and picks the first system-supported ABI the host ships.
 * collectAbiEntries groups an APK's library entries by the directory name above each file, keeping
 * only names known to bitsByAbi. The public a methods build on that grouping to report whether the
 * current ABI is present and to copy the selected entries.
 */
package com.bytedance.pangle.d;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.e;
import com.bytedance.pangle.util.g;
import com.bytedance.pangle.util.h;
import com.bytedance.pangle.util.i;
import com.app.util.StringDecoder;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public final class b {
    
    /**
     * Bit width (64 or 32) for each ABI name this class accepts; its keys also act as the
     * whitelist of directory names that collectAbiEntries keeps.
     */
    private static Map<String, Integer> bitsByAbi = new HashMap<>();
    /**
     * Cached result of detectAbi, shared by every method that chooses or checks ABI-specific
     * entries.
     */
    private static String currentAbi;
    
    static {
        // The map must be filled before detectAbi runs, because readAbiFromAppInfo and
        // collectAbiEntries look names up in it.
        bitsByAbi.put(StringDecoder.decodeString(new byte[]{}, 86), 64);
        bitsByAbi.put(StringDecoder.decodeString(new byte[]{}, 36), 32);
        bitsByAbi.put(StringDecoder.decodeString(new byte[]{}, 164), 32);
        bitsByAbi.put(StringDecoder.decodeString(new byte[]{}, 81), 64);
        bitsByAbi.put(StringDecoder.decodeString(new byte[]{}, 223), 32);
        bitsByAbi.put(StringDecoder.decodeString(new byte[]{}, 1), 64);
        bitsByAbi.put(StringDecoder.decodeString(new byte[]{}, 96), 32);
        currentAbi = detectAbi();
    }
    
    /**
     * Opens the APK, groups its library entries by ABI, and pairs a flag saying whether currentAbi
     * can be served with that grouping; callers can pass the map on to the copy method so the zip
     * is not scanned twice.
     */
    public static e<Boolean, Map<String, List<ZipEntry>>> a(final File apkFile) {
        final HashMap<String, List<ZipEntry>> abiMap = new HashMap<>();
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkFile);
            abiMap.putAll(collectAbiEntries(zipFile));
            boolean containsCurrentAbi;
            // No recognised ABI directories at all means nothing can conflict with this device, so
            // the APK is treated as compatible.
            if (abiMap.isEmpty()) {
                containsCurrentAbi = true;
                ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 177), StringDecoder.decodeString(new byte[]{}, 68) + apkFile);
            } else {
                // Uses containsAbi rather than a plain key check, so one of two specific ABIs can
                // also be served by either of two other keys.
                containsCurrentAbi = containsAbi(abiMap, currentAbi);
                if (containsCurrentAbi) {
                    ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 249), StringDecoder.decodeString(new byte[]{}, 1) + containsCurrentAbi + StringDecoder.decodeString(new byte[]{}, 199) + apkFile);
                } else {
                    ZeusLogger.w(StringDecoder.decodeString(new byte[]{67, 109, 56, 89, 90, 107, 69, 77, 99, 89, 88, 86, 50, 73, 82, 54, 88, 110, 69, 61, 10}, 26),
                            StringDecoder.decodeString(new byte[]{-50, -81, -39, -67, -61, -104, -58, 4, 70, 98, 53, -64, -8, -41, -57, 112, -103, 114, -128, -119, 52, 69, -34, 115, 18, -26, -33, -29, 10, -36, 125, 58, 114, 45, 28, -43, 28, -112, 43, -48, -85}, 132)
                            + containsCurrentAbi + StringDecoder.decodeString(new byte[]{}, 137) + apkFile);
                }
            }
            e<Boolean, Map<String, List<ZipEntry>>> result = new e<>(containsCurrentAbi, abiMap);
            try {
                zipFile.close();
            } catch (IOException closeEx) {
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 210), StringDecoder.decodeString(new byte[]{}, 205));
            }
            return result;
        } catch (IOException ex) {
            // An unreadable archive is reported and treated as incompatible, and whatever entries
            // were gathered are still returned in the pair.
            ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 98), StringDecoder.decodeString(new byte[]{}, 238), ex);
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeEx) {
                    ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 194), StringDecoder.decodeString(new byte[]{}, 68));
                }
            }
            return new e<>(false, abiMap);
        } catch (Throwable t) {
            // Other throwables are rethrown only after the zip is closed, so the file handle is
            // not left open.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeEx) {
                    ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 175), StringDecoder.decodeString(new byte[]{}, 2));
                }
            }
            throw t;
        }
    }
    
    /**
     * Returns the cached ABI and re-runs detection only if the cached value is null.
     */
    public static String a() {
        if (currentAbi != null) {
            return currentAbi;
        }
        currentAbi = detectAbi();
        return currentAbi;
    }
    
    /**
     * First detection step, active only when i.a() holds: it reads an ABI string reflectively from
     * the app's ApplicationInfo and returns it only when its bit width agrees with the running
     * process. It returns null on failure or mismatch so that detectAbi falls back to scanning the
     * host APK, and it records each value it reads into result.
     */
    private static String readAbiFromAppInfo(JSONObject result) {
        if (i.a()) {
            try {
                String appAbi = (String) FieldUtils.readField(Zeus.getAppApplication().getApplicationInfo(), StringDecoder.decodeString(new byte[]{}, 50));
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{50, 114, 47, 73, 116, 112, 72, 99, 111, 86, 85, 70, 67, 70, 83, 113, 106, 113, 69, 61, 10}, 196),
                        StringDecoder.decodeString(new byte[]{}, 75) + appAbi);
                putJsonSafely(result, StringDecoder.decodeString(new byte[]{}, 134), appAbi);
                // Without an app-level ABI there is nothing to check, so the caller moves on to
                // the scan.
                if (appAbi == null) {
                    return null;
                }
                
                // A value of 0 marks that the process bitness could not be read; it is kept if
                // is64Bit throws.
                int supportAbiBits = 0;
                try {
                    supportAbiBits = android.os.Process.is64Bit() ? 64 : 32;
                    ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 4), StringDecoder.decodeString(new byte[]{}, 112) + supportAbiBits);
                } catch (Exception ignored) {
                    ZeusLogger.w(StringDecoder.decodeString(new byte[]{87, 106, 57, 73, 78, 104, 70, 99, 73, 100, 87, 70, 105, 78, 81, 113, 68, 105, 69, 61, 10}, 16),
                            StringDecoder.decodeString(new byte[]{}, 224) + supportAbiBits);
                }
                // The bitness is recorded even when it is 0, so the JSON shows that the check
                // could not run.
                putJsonSafely(result, StringDecoder.decodeString(new byte[]{}, 30), String.valueOf(supportAbiBits));
                
                // Example: a 64-bit process with an app ABI mapped to 32 fails the comparison and
                // returns null, which forces the host APK scan instead.
                if (supportAbiBits != 0) {
                    int appAbiBits = bitsByAbi.get(appAbi);
                    if (appAbiBits == supportAbiBits) {
                        ZeusLogger.w(StringDecoder.decodeString(new byte[]{87, 106, 57, 73, 78, 104, 70, 99, 73, 100, 87, 70, 105, 78, 81, 113, 68, 105, 69, 61, 10}, 232),
                                StringDecoder.decodeString(new byte[]{-84, -51, -69, -33, -95, -6, -92, 102, 36, 0, 87, -94, -102, -75, -91, 18, -5, 13, -55, -55, 115, 45, -80, 0, 84, -111, -95, -71, 112, -89, 17, 81, 99, 127, 29, -45, 19, -110, 51, -100, -3, 3, 24, 108}, 209)
                                + appAbi);
                        return appAbi;
                    }
                    //abi 与系统差异
                    return null;
                }
                
                // When the bitness is unknown, the app ABI is accepted without a cross-check.
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 67),
                        StringDecoder.decodeString(new byte[]{-2, -97, -23, -115, -13, -88, -10, 52, 118, 82, 5, -16, -56, -25, -9, 64, -87, 95, -101, -101, 33, 127, -30, 82, 6, -61, -13, -21, 34, -11, 67, 3, 50, 46, 76, -126, 66, -61, 98, -51, -84, 82, 73, 61}, 166)
                        + appAbi);
                return appAbi;
            } catch (Exception e) {
                // Reflection or lookup errors are reported, marked in result, and fall through to
                // the null return.
                ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 171), StringDecoder.decodeString(new byte[]{}, 224), e);
                putJsonSafely(result, StringDecoder.decodeString(new byte[]{}, 216), StringDecoder.decodeString(new byte[]{}, 101));
            }
        }
        return null;
    }
    
    /**
     * Walks every zip entry and keeps only those that pass all the filters below, in zip order.
     * The result maps each accepted ABI directory name to a list of its entries; a key appears
     * only if at least one entry passed.
     */
    private static Map<String, List<ZipEntry>> collectAbiEntries(ZipFile apkFile) {
        final Map<String, List<ZipEntry>> entryMap = new HashMap<>();
        final Enumeration<? extends ZipEntry> entries = apkFile.entries();
        final Pattern entryPattern = Pattern.compile(StringDecoder.decodeString(new byte[]{}, 123));
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            // Directory entries carry no file content to copy.
            if (entry.isDirectory()) {
                continue;
            }
            // Entries whose names contain this substring are dropped before any other check.
            if (entry.getName().contains(StringDecoder.decodeString(new byte[]{}, 63))) {
                continue;
            }
            // Only entries under the expected top-level prefix are considered.
            if (!entry.getName().startsWith(StringDecoder.decodeString(new byte[]{}, 23))) {
                continue;
            }
            
            if (!entryPattern.matcher(entry.getName()).matches()) {
                continue;
            }
            
            // Example: an entry named p/q/r.so splits into [p, q, r.so], and the ABI is taken from
            // q, the segment just above the file.
            String[] fields = entry.getName().split(File.separator);
            // Names with fewer than two segments have no parent directory to read an ABI from.
            if (fields == null || fields.length < 2) {
                continue;
            }

            final String archName = fields[fields.length - 2];

            // Parent directory names missing from bitsByAbi are ignored, so unknown architectures
            // never reach the map.
            if (!bitsByAbi.containsKey(archName)) {
                continue; // not support arch
            }
            
            // The list for each ABI is created lazily the first time one of its entries is seen.
            if (entryMap.get(archName) == null) {
                entryMap.put(archName, new LinkedList<ZipEntry>());
            }
            entryMap.get(archName).add(entry);
        }
        
        ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 56), StringDecoder.decodeString(new byte[]{}, 247) + apkFile.getName() + StringDecoder.decodeString(new byte[]{}, 254) + entryMap.toString());
        return entryMap;
    }
    
    /**
     * 将apk中的native lib复制到outputDir下
     */
    public static void a(File apkFile, final File outputDir, String pkgName, Map<String, List<ZipEntry>> entryMap) throws IOException {
        // Copies the plugin's native libraries into outputDir. It first copies the shared
        // libraries the plugin takes from the host's native library directories; only then does it
        // open the APK, check for currentAbi and copy the APK's entries for that ABI. Because the
        // shared copy runs before the ABI check, those files are still copied when the method
        // later returns early.
        ZipFile zipFile = null;
        
        try {
            
            // 检查Plugin是否有共享库
            Plugin plugin = Zeus.getPlugin(pkgName);
            // Zeus.getPlugin must return a plugin for pkgName here, because its shared-library
            // list is read directly.
            if (plugin.mSharedHostSos.size() != 0) {
                List<String> shareSos = new ArrayList<>(plugin.mSharedHostSos);
                String nativeLibraryDir = Zeus.getAppApplication().getApplicationInfo().nativeLibraryDir;
                
                if (!TextUtils.isEmpty(nativeLibraryDir)) {
                    String[] nativeLibraryDirs = nativeLibraryDir.split(File.pathSeparator);
                    
                    // Each shared name is looked up in every host native directory, in the order
                    // given by nativeLibraryDir.
                    for (String share : plugin.mSharedHostSos) {
                        for (String dir : nativeLibraryDirs) {
                            File sharedSoSrcFile = new File(dir, share);
                            // 检查so是否在宿主中，有就复制出来
                            if (shareSos.contains(share) && sharedSoSrcFile.exists()) {
                                h.a(sharedSoSrcFile.getAbsolutePath(), new File(outputDir, share).getAbsolutePath());
                                ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 117), StringDecoder.decodeString(new byte[]{}, 134) + sharedSoSrcFile.getAbsolutePath());
                                // Removing the name from shareSos stops a later directory from
                                // copying it again; if two directories both hold the file, only
                                // the first one's copy is made.
                                shareSos.remove(share);
                            }
                        }
                    }
                }
                
            }
            
            // get entries of this apk.
            zipFile = new ZipFile(apkFile);
            
            // A null map means the caller did not scan the APK earlier, so it is scanned here with
            // the zip already opened.
            if (entryMap == null) {
                entryMap = collectAbiEntries(zipFile);
            }
            
            boolean containsCurrentAbi = containsAbi(entryMap, currentAbi);
            ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 199), StringDecoder.decodeString(new byte[]{}, 188) + containsCurrentAbi + StringDecoder.decodeString(new byte[]{}, 122) + pkgName);
            // Nothing ABI-specific is copied when the APK cannot serve currentAbi.
            if (!containsCurrentAbi) {
                return;
            }
            
            List<ZipEntry> entries = null;
            if (entryMap != null && !entryMap.isEmpty()) {
                entries = new LinkedList<>();
                // Tracks the bare file names already chosen, so a library present under several
                // ABI keys is copied only once.
                final Set<String> copiedFileSet = new HashSet<>();
                
                // Each branch lists the keys to collect for the current ABI, in order of
                // preference; earlier keys win in collectEntries. An ABI that matches no branch
                // leaves entries empty and ends at the early return below.
                String abi = currentAbi;
                if (abi.equals(StringDecoder.decodeString(new byte[]{}, 177))) {
                    collectEntries(entryMap, StringDecoder.decodeString(new byte[]{}, 50), entries, copiedFileSet);
                } else if (abi.equals(StringDecoder.decodeString(new byte[]{}, 103))) {
                    collectEntries(entryMap, StringDecoder.decodeString(new byte[]{}, 49), entries, copiedFileSet);
                    collectEntries(entryMap, StringDecoder.decodeString(new byte[]{}, 119), entries, copiedFileSet);
                } else if (abi.equals(StringDecoder.decodeString(new byte[]{}, 136))) {
                    collectEntries(entryMap, StringDecoder.decodeString(new byte[]{}, 79), entries, copiedFileSet);
                    collectEntries(entryMap, StringDecoder.decodeString(new byte[]{}, 79), entries, copiedFileSet);
                } else if (abi.equals(StringDecoder.decodeString(new byte[]{}, 226))) {
                    collectEntries(entryMap, StringDecoder.decodeString(new byte[]{}, 6), entries, copiedFileSet);
                } else if (abi.equals(StringDecoder.decodeString(new byte[]{}, 9))) {
                    collectEntries(entryMap, StringDecoder.decodeString(new byte[]{}, 214), entries, copiedFileSet);
                } else if (abi.equals(StringDecoder.decodeString(new byte[]{}, 123))) {
                    collectEntries(entryMap, StringDecoder.decodeString(new byte[]{}, 46), entries, copiedFileSet);
                } else if (abi.equals(StringDecoder.decodeString(new byte[]{}, 202))) {
                    collectEntries(entryMap, StringDecoder.decodeString(new byte[]{}, 160), entries, copiedFileSet);
                }
            }
            // Also reached when entryMap is empty, because entries then stays null.
            if (entries == null || entries.isEmpty()) {
                ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 227), StringDecoder.decodeString(new byte[]{}, 41) + String.valueOf(pkgName));
                return;
            }
            
            // The directory is created only when there is at least one file to write into it.
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            for (ZipEntry entry : entries) {
                copyZipEntry(zipFile, entry, outputDir);
            }
        } finally {
            // Closing happens in finally, so the zip is released whether the copy completes,
            // returns early or throws; an exception from close itself propagates.
            if (zipFile != null) {
                zipFile.close();
            }
        }
    }
    
    /**
     * Appends the entries stored under key to entries, skipping any whose file name (the part
     * after the last separator) is already in set. Example: when key X is collected before key Y
     * and both hold a file with the same name, only X's entry is kept.
     */
    private static void collectEntries(Map<String, List<ZipEntry>> entryMap, String key, List<ZipEntry> entries, Set<String> set) {
        final List<ZipEntry> childEntries = entryMap.get(key);
        if (childEntries == null || childEntries.size() == 0) {
            return;
        }
        
        for (ZipEntry zipEntry : childEntries) {
            String name = zipEntry.getName().substring(zipEntry.getName().lastIndexOf(File.separator) + 1);
            if (!set.contains(name)) {
                entries.add(zipEntry);
                set.add(name);
            }
        }
    }
    
    /**
     * Extracts one entry into outputDir under its bare file name, deleting any existing file
     * before each attempt.
     */
    private static void copyZipEntry(ZipFile zipFile, ZipEntry entry, File outputDir) throws IOException {
        String name = entry.getName();
        // Entries whose names contain this substring are silently skipped.
        if (name.contains(StringDecoder.decodeString(new byte[]{}, 235))) {
            return;
        }
        name = name.substring(name.lastIndexOf(File.separator) + 1);
        File fileName = new File(outputDir, name);
        
        // The counter allows three retries after the first failure: attempts one to three raise it
        // to 3, and a failure on the fourth attempt rethrows the IOException.
        int retyTime = 0;
        do {
            if (fileName.exists()) {
                fileName.delete();
            }
            try {
                ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 84), StringDecoder.decodeString(new byte[]{}, 39) + entry + StringDecoder.decodeString(new byte[]{}, 166) + fileName);
                g.a(zipFile.getInputStream(entry), new FileOutputStream(fileName));
                return;
            } catch (IOException ioe) {
                // Only IOException is retried; other exceptions leave the loop at once.
                if (retyTime < 3) {
                    retyTime++;
                } else {
                    throw ioe;
                }
            }
        } while (true);
    }
    
    /**
     * Lets ABI detection keep going when a diagnostic value cannot be stored in the JSON.
     */
    private static void putJsonSafely(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Answers whether entryMap can serve abi. For two specific ABI values it accepts either of two
     * other keys; for every other value it needs an exact key match.
     */
    private static boolean containsAbi(Map<String, List<ZipEntry>> entryMap, String abi) {
        if (TextUtils.equals(abi, StringDecoder.decodeString(new byte[]{}, 139)) || TextUtils.equals(abi, StringDecoder.decodeString(new byte[]{}, 99))) {
            return entryMap.containsKey(StringDecoder.decodeString(new byte[]{}, 158)) || entryMap.containsKey(StringDecoder.decodeString(new byte[]{}, 141));
        }
        return entryMap.containsKey(abi);
    }
    
    /**
     * Bit width of the current ABI, taken from bitsByAbi.
     */
    public static int b() {
        String abi = a();
        return bitsByAbi.get(abi);
    }
    
    /**
     * 扫描宿主apk中的abi，找到本机支持的abi;
     */
    private static String detectSupportedAbi(JSONObject result) {
        // Second detection step: scans the host APK's own library directories and returns the
        // first ABI in the system's preference order that the host ships. If the host ships none,
        // it returns the first listed ABI; if no listed ABI matches or an error occurs, it returns
        // Build's primary ABI.
        try {
            ApplicationInfo hostInfo = Zeus.getAppApplication().getPackageManager().getPackageInfo(Zeus.getAppApplication().getPackageName(), 0).applicationInfo;
            // The host's installed APK path comes from the package manager's ApplicationInfo.
            ZipFile zipFile = new ZipFile(new File(hostInfo.sourceDir));
            Map<String, List<ZipEntry>> map = collectAbiEntries(zipFile);
            
            // Only the set of ABI names is kept, so the zip can be closed before the matching
            // starts.
            final Set<String> cpuArch = new HashSet<>(map.keySet());
            try {
                zipFile.close();
            } catch (IOException ignored) {
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 89), StringDecoder.decodeString(new byte[]{}, 185));
            }
            
            // When i.a() is false, the older CPU_ABI and CPU_ABI2 pair serves as the ordered list.
            final String[] orderedABIs = i.a() ? Build.SUPPORTED_ABIS : new String[] {Build.CPU_ABI, Build.CPU_ABI2};
            
            if (cpuArch.isEmpty()) {
                // 没有扫描到任何abi，那就返回主CPU ABI
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 85), StringDecoder.decodeString(new byte[]{}, 41) + orderedABIs[0]);
                putJsonSafely(result, StringDecoder.decodeString(new byte[]{}, 189), orderedABIs[0]);
                return orderedABIs[0];
            }
            
            // 根据系统支持的abi列表，从上面扫描到的abi集合中查找
            for (String abi : orderedABIs) {
                // The first supported ABI that the host also ships wins, so system preference
                // decides between several matches.
                if (cpuArch.contains(abi)) {
                    ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 70), StringDecoder.decodeString(new byte[]{}, 81) + String.valueOf(abi));
                    putJsonSafely(result, StringDecoder.decodeString(new byte[]{}, 61), abi);
                    return abi;
                }
            }
        } catch (Throwable e) {
            ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 171), StringDecoder.decodeString(new byte[]{}, 110), e);
            putJsonSafely(result, StringDecoder.decodeString(new byte[]{}, 92), StringDecoder.decodeString(new byte[]{}, 165));
        }
        
        // Fallback for both an exception and the case where no listed ABI matched the host's set.
        if (i.a()) {
            putJsonSafely(result, StringDecoder.decodeString(new byte[]{}, 73), Build.SUPPORTED_ABIS[0]);
            return Build.SUPPORTED_ABIS[0];
        } else {
            putJsonSafely(result, StringDecoder.decodeString(new byte[]{}, 97), Build.CPU_ABI);
            return Build.CPU_ABI;
        }
    }
    
    
    /**
     * 检查apk中是否有匹配的非目录条目
     */
    public static boolean b(File file) {
        // Reports whether the archive holds at least one non-directory entry whose full name
        // matches the pattern; it stops at the first match, and an unreadable file gives false.
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            final Enumeration<? extends ZipEntry> entries = zipFile.entries();
            final Pattern entryPattern = Pattern.compile(StringDecoder.decodeString(new byte[]{}, 227));
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                
                // The zip is closed on each return path, including this early one.
                if (entryPattern.matcher(entry.getName()).matches()) {
                    try {
                        zipFile.close();
                    } catch (IOException closeEx) {
                        ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 38));
                    }
                    return true;
                }
            }
            try {
                zipFile.close();
            } catch (IOException closeEx) {
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 244), StringDecoder.decodeString(new byte[]{}, 221));
            }
            return false;
        } catch (IOException e) {
            ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 72), StringDecoder.decodeString(new byte[]{}, 193), e);
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeEx) {
                    ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 225), StringDecoder.decodeString(new byte[]{}, 245));
                }
            }
            return false;
        } catch (Throwable t) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeEx) {
                    ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 49), StringDecoder.decodeString(new byte[]{}, 111));
                }
            }
            throw t;
        }
    }
    
    /**
     * The app-info result takes priority; the host APK scan runs only when it returns null.
     */
    private static String detectAbi() {
        JSONObject result = createAbiInfo();
        
        // Both steps write their findings into the same JSON object.
        String appInfoAbi = readAbiFromAppInfo(result);
        if (appInfoAbi != null) {
            return appInfoAbi;
        }
        
        return detectSupportedAbi(result);
    }
    
    /**
     * Builds the JSON object that both detection steps write into, starting with eight preset
     * key/value pairs.
     */
    private static JSONObject createAbiInfo() {
        // Keys later written by putJsonSafely replace these preset values.
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decodeString(new byte[]{}, 86), StringDecoder.decodeString(new byte[]{}, 255));
            result.put(StringDecoder.decodeString(new byte[]{}, 97), StringDecoder.decodeString(new byte[]{}, 211));
            result.put(StringDecoder.decodeString(new byte[]{}, 1), StringDecoder.decodeString(new byte[]{}, 204));
            result.put(StringDecoder.decodeString(new byte[]{}, 134), StringDecoder.decodeString(new byte[]{}, 187));
            result.put(StringDecoder.decodeString(new byte[]{}, 29), StringDecoder.decodeString(new byte[]{}, 107));
            result.put(StringDecoder.decodeString(new byte[]{}, 122), StringDecoder.decodeString(new byte[]{}, 24));
            result.put(StringDecoder.decodeString(new byte[]{}, 172), StringDecoder.decodeString(new byte[]{}, 237));
            result.put(StringDecoder.decodeString(new byte[]{}, 162), StringDecoder.decodeString(new byte[]{}, 34));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
    
}
