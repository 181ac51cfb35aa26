/*
 * This wraps Glide's RequestManager so the request-manager factory can return the app's type, and
 * it adds no behaviour.
 */
package app.glide.config2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.glide.config2.manager.ModuleContext;
import app.glide.config2.manager.ModuleOptions;

import com.bumptech.glide.RequestManager;

/** Glide's request manager under the name the request-manager factory returns. */
public class BidResultBuilder extends RequestManager {
    public BidResultBuilder(@NonNull ImageManager glide, @NonNull ModuleContext lifecycle,
            @NonNull ModuleOptions treeNode, @NonNull Context context) {
        // RequestManager needs the Glide instance itself, so it is taken out of the ImageManager
        // wrapper.
        super(glide.glide, lifecycle, treeNode, context);
    }
}
