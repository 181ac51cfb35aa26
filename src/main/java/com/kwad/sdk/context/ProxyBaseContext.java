/*
 * ContextThemeWrapper used as the base context of a ProxyApplication. Resources, assets and the
 * class loader come from the PluginLoader passed in, so they are null, or throw for assets, until
 * that loader has loaded. One decoded service name gets a lazily built inflater, and all other
 * services and component callbacks go to the wrapped context. getApplicationContext wraps the
 * wrapped context through AppEnvironment and caches the result only when it ends up as a
 * ProxyApplication.
 */
package com.kwad.sdk.context;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.app.util.StringDecoder;

public final class ProxyBaseContext extends ContextThemeWrapper {
    private final Context wrappedContext;
    private final PluginLoader pluginLoader;
    /**
     * Filled only by getApplicationContext, and only once the context is resolved to a
     * ProxyApplication.
     */
    private ProxyApplication appContext;
    private LayoutInflater mInflater;

    public ProxyBaseContext(Context context, PluginLoader pluginLoader) {
        super(context, AppEnvironment.getThemeResId(context));
        this.wrappedContext = context;
        this.pluginLoader = pluginLoader;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public final Context createConfigurationContext(Configuration configuration) {
        // Contexts made for a new configuration are passed through
        // AppEnvironment.wrapContextIfNeed so that they can keep the proxy behaviour.
        return AppEnvironment.wrapContextIfNeed(super.createConfigurationContext(configuration));
    }

    @Override
    public final Context getApplicationContext() {
        ProxyApplication proxyApplication = this.appContext;
        if (proxyApplication != null) {
            return proxyApplication;
        }
        Context context = this.wrappedContext;
        // A context that is already a ProxyApplication is cached as is. An Application is wrapped
        // and then cast, so wrapContextIfNeed must return a ProxyApplication for it. Any other
        // context is wrapped and returned without caching, so each call wraps it again.
        if (!(context instanceof ProxyApplication)) {
            boolean isApplication = context instanceof Application;
            context = AppEnvironment.wrapContextIfNeed(context);
            if (!isApplication) {
                return context;
            }
        }
        ProxyApplication proxyApplication2 = (ProxyApplication) context;
        this.appContext = proxyApplication2;
        return proxyApplication2;
    }

    @Override
    public final ApplicationInfo getApplicationInfo() {
        return super.getApplicationInfo();
    }

    @Override
    public final AssetManager getAssets() {
        // PluginLoader must have loaded resources before this runs, since its getResources is null
        // otherwise.
        return this.pluginLoader.getResources().getAssets();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final ClassLoader getClassLoader() {
        // This is null until PluginLoader.init has succeeded.
        return this.pluginLoader.getClassLoader();
    }

    @Override
    public final Resources getResources() {
        return this.pluginLoader.getResources();
    }

    @Override
    public final Object getSystemService(String str) {
        // This decoded service name gets an inflater built once from the wrapped context and this
        // object; other names go to the wrapped context.
        if (StringDecoder.decodeString(new byte[]{}, 20).equals(str)) {
            if (this.mInflater == null) {
                this.mInflater = AppEnvironment.createInflater(this.wrappedContext, this);
            }
            return this.mInflater;
        }
        return this.wrappedContext.getSystemService(str);
    }

    @Override
    public final Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    public final void registerComponentCallbacks(ComponentCallbacks componentCallbacks) {
        this.wrappedContext.registerComponentCallbacks(componentCallbacks);
    }

    @Override
    public final void setTheme(int i2) {
        super.setTheme(i2);
    }

    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public final void unregisterComponentCallbacks(ComponentCallbacks componentCallbacks) {
        this.wrappedContext.unregisterComponentCallbacks(componentCallbacks);
    }
}
