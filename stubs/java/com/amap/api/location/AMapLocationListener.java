// Stand-in for the location SDK's listener (outside the AMap location SDK, not available here): receives each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
