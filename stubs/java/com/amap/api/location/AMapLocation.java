// Stand-in for the location SDK's fix (outside the AMap location SDK, not available here): a platform fix with an error code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** The error code: 0 for a fix, 12 when the platform had none. */
    public int ili11iiLiill;

    public AMapLocation(Location location, int errorCode) {
        super(location);
        this.ili11iiLiill = errorCode;
    }
}
