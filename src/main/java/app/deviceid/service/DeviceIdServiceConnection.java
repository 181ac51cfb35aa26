/*
 * Turns the binder delivered when the service binds into a DeviceIdInterface stored on the client,
 * then notifies the client's callback. On disconnect it clears that field, so later callers see
 * null.
 */
package app.deviceid.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.deviceid.aidl.DeviceIdInterface;

public class DeviceIdServiceConnection
        implements ServiceConnection
{
    public final DeviceIdClient client;

    public DeviceIdServiceConnection(DeviceIdClient paramDeviceIdClient)
    {
        client = paramDeviceIdClient;
    }

    public synchronized void onServiceConnected(
            ComponentName paramComponentName,
            IBinder paramIBinder)
    {
        DeviceIdInterface localDeviceIdService;
        DeviceIdClient localDeviceIdClient2 = client;

        int i = DeviceIdInterface.Stub.transactionBase;
        if (paramIBinder == null) {
            localDeviceIdService = null;
        } else {
            // A same-process binder returns its own implementation, which is used directly;
            // otherwise calls go through a Proxy2.
            IInterface localIInterface = paramIBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if ((localIInterface != null) && ((localIInterface instanceof DeviceIdInterface))) {
                localDeviceIdService = (DeviceIdInterface)localIInterface;
            } else {
                localDeviceIdService = new DeviceIdInterface.Stub.Proxy2(paramIBinder);
            }
        }
        localDeviceIdClient2.deviceIdInterface = localDeviceIdService;
        // The callback is optional. When set, it receives a fixed status string and the client
        // after the interface is stored, so it can call through that interface at once.
        if (client.callback != null)
        {
            client.callback.onResult("Deviceid Service Connected", client);
        }
    }

    public void onServiceDisconnected(ComponentName paramComponentName)
    {
        client.deviceIdInterface = null;
    }
}
