// Stand-in for the Tencent GDT ad SDK's downloaded apk record (outside GDT ad SDK, not available here).
package com.qq.e.ads.dfa;

public class GDTApk {
}
