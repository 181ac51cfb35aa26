package app.glide.config2.util;

import androidx.annotation.NonNull;

/** Glide's argument checks under the name the app's Glide classes import. */
public final class Preconditions {
    private Preconditions() {
    }

    @NonNull
    public static <T> T checkNotNull(T arg) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg);
    }
}
