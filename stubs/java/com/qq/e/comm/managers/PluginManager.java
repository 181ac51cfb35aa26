// Stand-in for the Tencent GDT ad SDK's plugin manager (outside GDT ad SDK, not available here): the ad plugin is
// never present, so there is no factory.
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.pi.POFactory;

public class PluginManager {
    public POFactory getPOFactory() throws PluginException {
        return getPOFactory(false, false);
    }

    public POFactory getPOFactory(boolean force, boolean preload) throws PluginException {
        return null;
    }

    public Object getStartCaller(int type) {
        return type;
    }
}
