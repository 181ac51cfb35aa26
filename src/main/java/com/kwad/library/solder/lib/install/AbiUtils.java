/*
 * Picks a native ABI name for the running process. getAbi asks Process.is64Bit whether this
 * process runs as 64-bit and returns one of two decoded strings, so the answer follows the
 * process's bitness rather than every ABI the device supports.
 */
package com.kwad.library.solder.lib.install;

import android.os.Process;

import com.app.util.StringDecoder;


import java.util.HashMap;
import java.util.Map;

public final class AbiUtils {
    /**
     * ABI 映射表
     */
    private static final Map<String, String> abiMap = new HashMap<>();

    static {
        // Runs once when the class loads, so all five key/value pairs are decoded and stored
        // before any method of the class can be called.
        abiMap.put(StringDecoder.decodeString(new byte[]{}, 139), StringDecoder.decodeString(new byte[]{}, 126));
        abiMap.put(StringDecoder.decodeString(new byte[]{}, 114), StringDecoder.decodeString(new byte[]{}, 212));
        abiMap.put(StringDecoder.decodeString(new byte[]{}, 95), StringDecoder.decodeString(new byte[]{}, 192));
        abiMap.put(StringDecoder.decodeString(new byte[]{}, 230), StringDecoder.decodeString(new byte[]{}, 47));
        abiMap.put(StringDecoder.decodeString(new byte[]{}, 219), StringDecoder.decodeString(new byte[]{}, 187));
    }

    private static String cpuAbi;
    private static String cpuAbiAlt;

    //当前进程是否为64位
    private static boolean is64Bit() {
        return Process.is64Bit();
    }

    /*
     * 根据当前进程位数返回对应的abi类型。
     * */
    public static String getAbi() {
        // The string is decoded again on every call; which index is used depends only on the
        // bitness check.
        return is64Bit() ? StringDecoder.decodeString(new byte[]{}, 88) : StringDecoder.decodeString(new byte[]{}, 79);
    }
}
