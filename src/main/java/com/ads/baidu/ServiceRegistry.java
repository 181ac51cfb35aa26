/*
 * Holds a static registry of service instances, keyed by interface class and indexed by integer
 * slot. Its only entry maps AdApi to a ShareServiceImpl in slot 0, and getMap returns the shared
 * mutable map itself.
 */
package com.ads.baidu;

import android.util.SparseArray;

import app.core.lifecycle.dispatch.listener.OpenListener;
import app.sdk.core.platform.module.api.AdApi;
import app.share.impl.ShareServiceImpl;

import java.util.HashMap;

public final class ServiceRegistry implements OpenListener {
    private static final HashMap<Class, SparseArray<Object>> services = new HashMap<>();

    static {
        SparseArray<Object> share = new SparseArray<>();
        share.put(0, new ShareServiceImpl());
        services.put(AdApi.class, share);
    }

    @Override
    public HashMap<Class, SparseArray<Object>> getMap() {
        return services;
    }
}
