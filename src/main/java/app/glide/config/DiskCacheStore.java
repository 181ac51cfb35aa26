/*
 * This request manager subclass adds no behaviour of its own: its constructor passes the image
 * manager, lifecycle, tree node and context unchanged to BidResultBuilder.
 */
package app.glide.config;

import android.content.Context;

import androidx.annotation.NonNull;

import app.glide.config2.BidResultBuilder;
import app.glide.config2.ImageManager;
import app.glide.config2.manager.ModuleContext;
import app.glide.config2.manager.ModuleOptions;

/** The app's request manager, as the app's request-manager factory builds it. */
public class DiskCacheStore extends BidResultBuilder {
    public DiskCacheStore(@NonNull ImageManager glide, @NonNull ModuleContext lifecycle,
            @NonNull ModuleOptions treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
