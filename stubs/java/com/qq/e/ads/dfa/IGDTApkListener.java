// Stand-in for the Tencent GDT ad SDK's downloaded-apk listener (outside GDT ad SDK, not available here).
package com.qq.e.ads.dfa;

public interface IGDTApkListener {
    void onApkLoad(GDTApk apk);
}
