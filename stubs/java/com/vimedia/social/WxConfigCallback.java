// Stand-in for the vimedia social SDK (outside SDK, not available here): the members the ad loaders call.
package com.vimedia.social;

public interface WxConfigCallback {
}
