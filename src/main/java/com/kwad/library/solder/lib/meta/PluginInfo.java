/*
 * Holds a plugin's metadata and runtime state as public mutable fields, and orders plugins so that
 * higher versions come first. compareTo casts its argument to PluginInfo and compares the version
 * strings character by character, then negates the result. toString joins most fields into one
 * line for logging.
 */
package com.kwad.library.solder.lib.meta;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;


import java.util.HashMap;
import java.util.List;

/*
 * 插件配置实体
 */
public final class PluginInfo implements Comparable {
    //插件名字
    public String name;
    //插件版本号
    public String version;
    //插件文件路径
    public String filePath;
    //插件文件最后修改时间
    public long lastModified;
    //插件是否需要更新
    public boolean needsUpdate;
    // 插件文件校验码
    public String checksum;
    //插件是否已安装
    public boolean installed = false;
    // 插件文件是否有效
    public boolean valid = true;
    //插件的额外配置
    public HashMap<String, String> extras = new HashMap<>(10);
    //依赖的插件
    public List<String> dependencies;
    //插件对外提供的接口
    public List<String> api;
    //插件文件对应的ClassLoader
    public ClassLoader classLoader;
    //插件是否debug模式
    public boolean debuggable;
    public String entryPath;
    // download only on wifi (always, or once a try has failed)
    public boolean wifiOnly;
    public boolean wifiOnlyOnRetry;

    /**
     * 按版本号倒序比较两个插件
     */
    private int reverseCompareVersion(@NonNull PluginInfo another) {
        // The comparison is plain String ordering, not numeric: "1.10" compares below "1.9"
        // because '1' is less than '9', so after negation 1.10 sorts after 1.9. A null version on
        // either side throws NullPointerException.
        int ret = this.version.compareTo(another.version);
        // 保证高版本排在集合前面
        return -ret;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Passing anything other than a PluginInfo throws ClassCastException.
        PluginInfo another = (PluginInfo) o;
        return reverseCompareVersion(another);
    }

    /**
     * 输出插件的简单信息
     */
    @Override
    public String toString() {
        // classLoader, debuggable, entryPath, wifiOnly and wifiOnlyOnRetry are left out; the
        // string fields are followed by a closing quote character.
        return StringDecoder.decodeString(new byte[]{}, 79) + name + '\'' +
                StringDecoder.decodeString(new byte[]{}, 247) + version + '\'' +
                StringDecoder.decodeString(new byte[]{}, 177) + filePath + '\'' +
                StringDecoder.decodeString(new byte[]{}, 44) + lastModified +
                StringDecoder.decodeString(new byte[]{}, 139) + needsUpdate +
                StringDecoder.decodeString(new byte[]{}, 129) + checksum + '\'' +
                StringDecoder.decodeString(new byte[]{}, 94) + installed +
                StringDecoder.decodeString(new byte[]{}, 48) + valid +
                StringDecoder.decodeString(new byte[]{}, 12) + extras +
                StringDecoder.decodeString(new byte[]{}, 33) + dependencies +
                StringDecoder.decodeString(new byte[]{}, 29) + api +
                '}';
    }
}
