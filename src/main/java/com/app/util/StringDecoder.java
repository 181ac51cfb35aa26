package com.app.util;

import java.nio.charset.StandardCharsets;

/**
 * String解码类
 * 依赖native方法进行解码
 */
public class StringDecoder {
    // 加载native库
    static {
        System.loadLibrary("");
    }

    /**
     * 解码字节数组为UTF-8字符串
     * @param array 待解码的字节数组
     * @return 解码后的字符串
     */
    public static String decodeString(byte[] array, int block) {
        // 调用native方法进行解码
        byte[] decodedBytes = a(array, block);
        // 将解码后的字节数组转换为UTF-8字符串
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * 解码字节数组
     * @param array 待解码的字节数组
     * @return 解码后的字节数组
     */
    public static native byte[] a(byte[] array, int block);
}
