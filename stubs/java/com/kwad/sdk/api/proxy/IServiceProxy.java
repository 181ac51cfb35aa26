// Stand-in for IServiceProxy (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api.proxy;

public interface IServiceProxy {
    android.os.IBinder onBind(android.app.Service a0, android.content.Intent a1);
    void onCreate(android.app.Service a0);
    void onDestroy(android.app.Service a0);
    void onRebind(android.app.Service a0, android.content.Intent a1);
    int onStartCommand(android.app.Service a0, android.content.Intent a1, int a2, int a3);
    boolean onUnbind(android.app.Service a0, android.content.Intent a1);
}
