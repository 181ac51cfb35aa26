// Stand-in for AppLog's instance settings (outside ByteDance AppLog SDK, not available here): app id and instance name.
package com.bytedance.bdtracker;

public class d {
    public String m;
    public String G;

    public d(String appId, String name) {
        this.m = appId;
        this.G = name;
    }
}
