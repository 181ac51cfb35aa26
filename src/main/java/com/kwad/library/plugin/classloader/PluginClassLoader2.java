/*
 * A dex class loader for one plugin that searches its own dex before its parent, except for listed
 * classes and prefixed packages, which go to the parent first. Native libraries are looked up in
 * the plugin's library path and then, when possible, in the host loader. Both lists are fixed at
 * construction and may be null, which turns that rule off.
 */
package com.kwad.library.plugin.classloader;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.util.StringDecoder;

import app.core.logging.base.output.console.Logger2;
import app.strings.builder.factory.StringBuilderFactory;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.util.List;

public final class PluginClassLoader2 extends BaseDexClassLoader {

    /**
     * The loader given as parent, kept so findLibrary can fall back to it when it is a
     * BaseDexClassLoader.
     */
    private final ClassLoader parentLoader;
    private final List<String> parentOnlyClasses;
    private final List<String> parentOnlyPrefixes;

    public PluginClassLoader2(ClassLoader hostLoader,
                              String dexPath,
                              @Nullable File optimizedDirectory,
                              String librarySearchPath,
                              List<String> parentOnlyClasses,
                              List<String> parentOnlyPrefixes) {
        super(dexPath, optimizedDirectory, librarySearchPath, hostLoader);
        parentLoader = hostLoader;
        this.parentOnlyClasses = parentOnlyClasses;
        this.parentOnlyPrefixes = parentOnlyPrefixes;
        ClassLoader parent;
        // Walks up the parent chain to the loader with no parent, only to log that root loader's
        // class name.
        for (parent = hostLoader; parent.getParent() != null; parent = parent.getParent());
        Logger2.log(StringDecoder.decodeString(new byte[]{}, 119), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 168)).append(parent.getClass().getName()).toString());
    }

    @Override
    public final Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
        // An exact name match uses ClassLoader's standard parent-first order: loaded-class check,
        // then parent, then this loader's dex.
        if (parentOnlyClasses != null && parentOnlyClasses.contains(className)) {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 3), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 254)).append(className).append(StringDecoder.decodeString(new byte[]{}, 63)).toString());

            // use parent loader
            return super.loadClass(className, resolve);
        }

        if (parentOnlyPrefixes != null) {
            for (String prefix : parentOnlyPrefixes) {
                // A fixed suffix is appended to each prefix, so only names starting with prefix
                // plus that suffix are sent parent-first.
                if (className.startsWith(StringBuilderFactory.newBuilder(prefix).append(StringDecoder.decodeString(new byte[]{}, 153)).toString())) {
                    // use parent loader
                    return super.loadClass(className, resolve);
                }
            }
        }

        // Every other name is child-first: a class this loader already defined is reused,
        // otherwise the plugin dex is searched before the parent.
        Class clazz = findLoadedClass(className);
        if (clazz != null) {
            return clazz;
        }

        try {
            return findClass(className);
        } catch (ClassNotFoundException e) {
            try {
                return getParent().loadClass(className);
            } catch (ClassNotFoundException parentException) {
                // When both lookups fail, the parent's exception is thrown with the plugin-side
                // failure attached as suppressed, so both causes show in the trace.
                parentException.addSuppressed(e);
                throw parentException;
            }
        }
    }

    @Override
    public final String findLibrary(String name) {
        // The plugin's native path comes first. A null or empty result falls back to the host
        // loader when it is a BaseDexClassLoader; otherwise that result is returned as is.
        String mLibPath = super.findLibrary(name);
        if (TextUtils.isEmpty(mLibPath) && parentLoader instanceof BaseDexClassLoader) {
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 22)).append(name).append(StringDecoder.decodeString(new byte[]{}, 182));
            mLibPath = ((BaseDexClassLoader) parentLoader).findLibrary(name);
        }

        return mLibPath;
    }
}
