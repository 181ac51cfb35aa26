// Stand-in for the Tencent GDT ad SDK's plugin object factory (outside GDT ad SDK, not available here).
package com.qq.e.comm.pi;

import com.qq.e.ads.dfa.IGDTApkListener;

public interface POFactory {
    void start(Object caller);

    DFA getGDTApkDelegate(IGDTApkListener listener);
}
