/*
 * Wraps an AppCompat ContextThemeWrapper so that lookups made through it reach the wrapped context
 * and then pass, with the stored plugin path, through PluginContextHelper. Resources, the
 * application context, system services, the class loader and the theme each go through their own
 * PluginContextHelper wrap call. The theme id is read through ContextProvider in the constructor
 * and replaced by setTheme. getTheme hands that id to wrapTheme when it builds its cached theme.
 */
package com.kwad.library.plugincontext;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

import com.kwad.sdk.utils.ContextProvider;
import com.app.util.StringDecoder;


/**
 * The androidx ContextThemeWrapper, including getThemeResId, is restricted to its library group,
 * hence the lint suppression.
 */
@SuppressLint("RestrictedApi")
public final class AppCompatPluginContextWrapper extends ContextThemeWrapper implements PluginContextDelegate {
    private final ContextThemeWrapper baseContext;
    private int themeResId;
    private String pluginPath;
    private Resources.Theme cachedTheme;

    public AppCompatPluginContextWrapper(ContextThemeWrapper baseContext, String path) {
        // The superclass starts from the same theme id as the wrapped context.
        super(baseContext, baseContext.getThemeResId());
        this.baseContext = baseContext;
        this.pluginPath = path;
        try {
            // A non-null result becomes the starting theme id; any Throwable, including a failed
            // int cast, is swallowed and leaves the id at 0.
            Object obj = ContextProvider.get(baseContext, StringDecoder.decodeString(new byte[]{}, 33), StringDecoder.decodeString(new byte[]{}, 237));
            if(null != obj) this.themeResId = (int) obj;
        } catch (Throwable throwable) {
        }
    }

    @Override
    public Context getDelegatedContext() {
        return baseContext;
    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        baseContext.registerComponentCallbacks(callback);
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        baseContext.unregisterComponentCallbacks(callback);
    }

    @Override
    public Context getBaseContext() {
        return baseContext;
    }

    @Override
    public Object getSystemService(String name) {
        Object service = baseContext.getSystemService(name);
        // This wrapper, not the wrapped context, is passed along as the context argument.
        service = PluginContextHelper.wrapSystemService(service, name, this);
        return service;
    }

    @Override
    public void setTheme(int resid) {
        // The id is stored first so that a later theme build in getTheme receives it.
        this.themeResId = resid;
        super.setTheme(resid);
    }

    @Override
    public Context getApplicationContext() {
        Context context = baseContext.getApplicationContext();
        context = PluginContextHelper.wrapApplicationContext(context, pluginPath);
        return context;
    }

    @Override
    public Resources getResources() {
        Resources resources = baseContext.getResources();
        resources = PluginContextHelper.wrapResources(resources, pluginPath);
        return resources;
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme lastTheme;
        try {
            lastTheme = super.getTheme();
        } catch (Exception e) {
            // If the superclass fails, wrapTheme is given a null theme.
            e.printStackTrace();
            lastTheme = null;
        }
        // The theme is rebuilt only on the first call or while the cache is the very object the
        // superclass returned. Once wrapTheme returns a different object, that object is reused,
        // and a later setTheme does not rebuild it.
        if (null == cachedTheme || cachedTheme == lastTheme) {
            cachedTheme = PluginContextHelper.wrapTheme(lastTheme, cachedTheme, themeResId, pluginPath);
        }
        return cachedTheme;
    }

    @Override
    public ClassLoader getClassLoader() {
        // Unlike resources, the class loader comes from the superclass rather than directly from
        // the wrapped context.
        ClassLoader classLoader = super.getClassLoader();
        classLoader = PluginContextHelper.wrapClassLoader(classLoader, pluginPath);
        return classLoader;
    }
}
