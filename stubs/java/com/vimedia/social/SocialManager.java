// Stand-in for the vimedia social SDK (outside SDK, not available here): the members the ad loaders call.
package com.vimedia.social;

public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();
    private WxConfigCallback wxConfigCallback;

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public void registerWxConfigCallback(WxConfigCallback callback) {
        wxConfigCallback = callback;
    }
}
