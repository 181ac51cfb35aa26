/*
 * Wraps a platform ContextThemeWrapper so that resources, assets, class loading, the application
 * context and the theme come from plugin-side helpers. System services other than one and all
 * component callbacks go to the wrapped context. Both resources and assets read PluginLoader's
 * merged Resources, so they fail or return null until loading has succeeded. getTheme caches an
 * override built by ContextHelper.replaceTheme from the base theme and themeResId, and setTheme
 * changes that id for later rebuilds.
 */
package com.kwad.sdk.context;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;

public final class ThemedContextProxy extends ContextThemeWrapper implements ContextDelegate {
    private final ContextThemeWrapper wrappedContext;
    private LayoutInflater mInflater;
    private Resources.Theme overrideTheme;
    private int themeResId;

    public ThemedContextProxy(ContextThemeWrapper contextThemeWrapper) {
        // Passing 0 gives the superclass no theme resource, so it chooses a default when it first
        // builds one. The themeResId field from AppEnvironment is what replaceTheme receives.
        super(contextThemeWrapper, 0);
        this.wrappedContext = contextThemeWrapper;
        this.themeResId = AppEnvironment.getThemeResId(contextThemeWrapper);
    }

    @Override
    public final Context getApplicationContext() {
        return ContextHelper.wrapContextIfNeed(this.wrappedContext.getApplicationContext());
    }

    @Override
    public final AssetManager getAssets() {
        // Assets are read from the merged Resources so asset lookups match getResources.
        return PluginLoader.getInstance().getResources().getAssets();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final ClassLoader getClassLoader() {
        return ContextHelper.replaceExternalClassLoader(super.getClassLoader());
    }

    @Override
    @NonNull
    public final Context getDelegatedContext() {
        return this.wrappedContext;
    }

    @Override
    public final Resources getResources() {
        return PluginLoader.getInstance().getResources();
    }

    @Override
    public final Object getSystemService(String str) {
        // This decoded service name gets an inflater built once from the wrapped context and this
        // proxy; any other name is answered by the wrapped context.
        if (StringDecoder.decodeString(new byte[]{}, 199).equals(str)) {
            if (this.mInflater == null) {
                this.mInflater = AppEnvironment.createInflater(this.wrappedContext, this);
            }
            return this.mInflater;
        }
        return this.wrappedContext.getSystemService(str);
    }

    @Override
    public final Resources.Theme getTheme() {
        Resources.Theme theme;
        try {
            // A failure here is printed and the base theme counts as null.
            theme = super.getTheme();
        } catch (Exception e2) {
            e2.printStackTrace();
            theme = null;
        }
        Resources.Theme theme2 = this.overrideTheme;
        // The override is rebuilt only when none is cached or the cached one equals the base
        // object; otherwise the earlier override stays.
        if (theme2 == null || theme2 == theme) {
            this.overrideTheme = ContextHelper.replaceTheme(theme, theme2, this.themeResId);
        }
        return this.overrideTheme;
    }

    @Override
    public final void registerComponentCallbacks(ComponentCallbacks componentCallbacks) {
        this.wrappedContext.registerComponentCallbacks(componentCallbacks);
    }

    @Override
    public final void setTheme(int i2) {
        // The new id is recorded first so the next rebuild in getTheme uses it.
        this.themeResId = i2;
        super.setTheme(i2);
    }

    @Override
    public final void unregisterComponentCallbacks(ComponentCallbacks componentCallbacks) {
        this.wrappedContext.unregisterComponentCallbacks(componentCallbacks);
    }
}
