// Stand-in for a plugin of the Pangle plugin host (outside Pangle plugin host, not available here): the host libraries it shares.
package com.bytedance.pangle.plugin;

import java.util.ArrayList;
import java.util.List;

public class Plugin {
    public final List<String> mSharedHostSos = new ArrayList<>();
}
