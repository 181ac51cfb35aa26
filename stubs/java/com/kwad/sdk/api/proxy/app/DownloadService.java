// Stand-in for DownloadService (outside ad SDK, not available here): the service that DownloadStarter starts; it binds nothing.
package com.kwad.sdk.api.proxy.app;

public class DownloadService extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) { return null; }
}
