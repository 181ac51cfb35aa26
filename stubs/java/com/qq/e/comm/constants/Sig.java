// Stand-in for the Tencent GDT ad SDK's plugin signature constant (outside GDT ad SDK, not available here): no plugin ships.
package com.qq.e.comm.constants;

public class Sig {
    public static final String ASSET_PLUGIN_SIG = null;
}
