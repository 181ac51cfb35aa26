/*
 * Holds the state shared between a caller and the service connection: the context, the optional
 * callback, the connection itself, and the interface that the connection fills in or clears.
 */
package app.deviceid.service;

import android.content.Context;
import android.content.ServiceConnection;

import app.deviceid.aidl.DeviceIdInterface;

public class DeviceIdClient
{
    public Callback2 callback = null;
    public Context context = null;
    public DeviceIdInterface deviceIdInterface;
    public ServiceConnection serviceConnection;

    public static abstract interface Callback2<T>
    {
        public abstract void onResult(T paramT, DeviceIdClient paramDeviceIdClient);
    }
}
