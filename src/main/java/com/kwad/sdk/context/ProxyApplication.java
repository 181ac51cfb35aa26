package com.kwad.sdk.context;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.kwad.sdk.utils.ContextProvider;

import com.app.util.StringDecoder;

public final class ProxyApplication extends Application implements ContextDelegate {
    private final Application baseApplication;
    private final ProxyBaseContext baseContext;

    public ProxyApplication(Application application, ProxyBaseContext proxyBaseContext) {
        this.baseApplication = application;
        this.baseContext = proxyBaseContext;
        try {
            // The field named by the decoded string is written on this object directly. If that
            // throws for any reason, attachBaseContext sets the same base instead; this works
            // because a freshly built wrapper has no base yet.
            ContextProvider.setField(this, StringDecoder.decodeString(new byte[]{}, 251), proxyBaseContext);
        } catch (Throwable unused) {
            attachBaseContext(proxyBaseContext);
        }
    }

    @Override
    public final boolean bindService(Intent intent, ServiceConnection serviceConnection, int i2) {
        return this.baseApplication.bindService(intent, serviceConnection, i2);
    }

    @Override
    public final Context getApplicationContext() {
        // The result is whatever ProxyBaseContext.getApplicationContext resolves, not this object
        // itself.
        return this.baseContext.getApplicationContext();
    }

    @Override
    public final AssetManager getAssets() {
        // Assets come from PluginLoader's merged Resources by way of the ProxyBaseContext.
        return this.baseContext.getAssets();
    }

    @Override
    public final ClassLoader getClassLoader() {
        return this.baseContext.getClassLoader();
    }

    @Override
    @NonNull
    public final Context getDelegatedContext() {
        // Hands back the real Application for callers that need the unwrapped one.
        return this.baseApplication;
    }

    @Override
    public final Resources getResources() {
        return this.baseContext.getResources();
    }

    @Override
    public final void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        // Registration goes to the real Application, which is the one whose activity lifecycle
        // events the framework reports.
        this.baseApplication.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    @Override
    public final void sendBroadcast(Intent intent) {
        this.baseApplication.sendBroadcast(intent);
    }

    @Override
    public final void setTheme(int i2) {
        // Only the real Application's theme changes; the ProxyBaseContext keeps its own.
        this.baseApplication.setTheme(i2);
    }

    @Override
    public final void startActivities(Intent[] intentArr) {
        this.baseApplication.startActivities(intentArr);
    }

    @Override
    public final void startActivities(Intent[] intentArr, @Nullable Bundle bundle) {
        this.baseApplication.startActivities(intentArr, bundle);
    }

    @Override
    public final void startActivity(Intent intent) {
        this.baseApplication.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, @Nullable Bundle bundle) {
        this.baseApplication.startActivity(intent, bundle);
    }

    @Override
    @RequiresApi(api = 26)
    @Nullable
    public final ComponentName startForegroundService(Intent intent) {
        // Context.startForegroundService exists only from API 26, so callers must check the level
        // first.
        return this.baseApplication.startForegroundService(intent);
    }

    @Override
    @Nullable
    public final ComponentName startService(Intent intent) {
        return this.baseApplication.startService(intent);
    }

    @Override
    public final boolean stopService(Intent intent) {
        return this.baseApplication.stopService(intent);
    }

    @Override
    public final void unbindService(ServiceConnection serviceConnection) {
        // Unbinding goes to the same real Application that bindService used, so the connection is
        // matched.
        this.baseApplication.unbindService(serviceConnection);
    }

    @Override
    public final void unregisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        this.baseApplication.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
}
