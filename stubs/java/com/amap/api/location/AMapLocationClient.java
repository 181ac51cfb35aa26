// Stand-in for the location SDK's client (outside the AMap location SDK, not available here): gives the newest fix the platform's LocationManager holds, or none.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationClientOption option;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Sets the listener that receives the fixes. */
    public void iIi1LlllLI(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Starts locating: hands the listener the newest fix of the platform's providers, or an error when there is none. */
    @SuppressLint("MissingPermission")
    public void i1Il1I1ili() {
        if (listener == null) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                try {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
                } catch (SecurityException e) {
                    // no permission for this provider
                }
            }
        }
        listener.onLocationChanged(newest != null ? new AMapLocation(newest, 0) : new AMapLocation(new Location(""), 12));
    }
}
