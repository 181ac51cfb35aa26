package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.glide.config.ListItem;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class that Glide's annotation processor writes for the app's Glide module (this build runs no processor on
 * Kotlin). Glide looks it up by this name; it hands Glide's options and registry on to {@link ListItem}, after the
 * library module that the processor finds indexed on the class path (okhttp3-integration's).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ListItem appGlideModule = new ListItem();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
        appGlideModule.registerComponents(context, glide, registry);
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
