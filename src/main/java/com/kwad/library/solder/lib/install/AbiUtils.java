package com.kwad.library.solder.lib.install;

import android.os.Process;

import app.strings.ByteDecoder.ByteArrayStringDecoder.ConstantStrings.StringDecoder;

import com.text.decoder.ByteStringDecoder;

import java.util.HashMap;
import java.util.Map;

public final class AbiUtils {
    /**
     * ABI 映射表
     */
    private static final Map<String, String> abiMap = new HashMap<>();

    static {
        abiMap.put(ByteStringDecoder.decode(new byte[]{}, 139), StringDecoder.decode(new byte[]{}, 126));
        abiMap.put(ByteStringDecoder.decode(new byte[]{}, 114), ByteStringDecoder.decode(new byte[]{}, 212));
        abiMap.put(StringDecoder.decode(new byte[]{}, 95), ByteStringDecoder.decode(new byte[]{}, 192));
        abiMap.put(StringDecoder.decode(new byte[]{}, 230), ByteStringDecoder.decode(new byte[]{}, 47));
        abiMap.put(ByteStringDecoder.decode(new byte[]{}, 219), ByteStringDecoder.decode(new byte[]{}, 187));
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
        return is64Bit() ? ByteStringDecoder.decode(new byte[]{}, 88) : StringDecoder.decode(new byte[]{}, 79);
    }
}
