package app.glide.config2.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import app.glide.config2.BidResultBuilder;
import app.glide.config2.ImageManager;

/** Glide's request-manager retriever names that the generated module configuration uses. */
public final class ComponentModules {

    private ComponentModules() {
    }

    /** Builds the request manager for one lifecycle. */
    public interface ModuleFactory {
        @NonNull
        BidResultBuilder create(@NonNull ImageManager glide, @NonNull ModuleContext context,
                @NonNull ModuleOptions options, @NonNull Context appContext);
    }
}
