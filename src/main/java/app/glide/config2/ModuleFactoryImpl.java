/*
 * Factory that builds a DiskCacheStore from the image manager, module context, options and
 * application context it is given. It returns the store as a BidResultBuilder.
 */
package app.glide.config2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.glide.config.DiskCacheStore;
import app.glide.config2.manager.ComponentModules;
import app.glide.config2.manager.ModuleContext;
import app.glide.config2.manager.ModuleOptions;

public final class ModuleFactoryImpl implements ComponentModules.ModuleFactory {
    @NonNull
    @Override
    public BidResultBuilder create(
            @NonNull ImageManager glide,
            @NonNull ModuleContext context,
            @NonNull ModuleOptions options,
            @NonNull Context appContext) {
        return new DiskCacheStore(glide, context, options, appContext);
    }
}
