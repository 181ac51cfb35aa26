/*
 * Inflates the native ad card and looks up its seven child views once, by id, so callers reach
 * them as fields instead of calling findViewById. inflate is the only way to build one, because
 * the constructor is private. The root view stays reachable through getRoot.
 */
package app.main.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dlsj.ydqxz.R;

/** Binding of the native ad card (layout layout_native_ad). */
public final class NativeAdBinding implements ViewBinding {

    @NonNull
    private final View root;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final FrameLayout mediaContainer;


    private NativeAdBinding(@NonNull View root) {
        this.root = root;
        this.animationView = root.findViewById(R.id.adv_animation);
        this.titleView = root.findViewById(R.id.adv_title);
        this.descView = root.findViewById(R.id.adv_desc);
        this.iconView = root.findViewById(R.id.adv_icon);
        this.logoView = root.findViewById(R.id.adv_logo);
        this.closeView = root.findViewById(R.id.adv_close);
        this.mediaContainer = root.findViewById(R.id.adv_media);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still gives the root layout params that suit
        // parent. The root is then added by hand only when the caller asks for it.
        View root = inflater.inflate(R.layout.layout_native_ad, parent, false);
        // Example: inflate(inflater, null, true) returns a card that is not attached anywhere,
        // since there is no parent to add it to.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new NativeAdBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // The top view of the inflated layout_native_ad, which a caller adds or shows.
        return root;
    }
}
