// Stand-in for BaseProxyService (outside ad SDK, not available here): a service whose base calls the SDK's proxy can reach.
package com.kwad.sdk.api.proxy;

import android.content.Intent;

public abstract class BaseProxyService extends android.app.Service {
    public boolean superOnUnbind(Intent intent) { return super.onUnbind(intent); }

    public int superOnStartCommand(Intent intent, int flags, int startId) { return super.onStartCommand(intent, flags, startId); }
}
