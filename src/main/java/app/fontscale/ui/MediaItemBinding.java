/*
 * Collects an ad media row's views once, by id, in the constructor, and keeps them as final fields
 * for callers to fill; it binds no data of its own.
 */
package app.fontscale.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;
import com.dlsj.ydqxz.R;

/** Binding of an ad media row (layout item_media): title, subtitle, image with its overlay, divider and containers. */
public class MediaItemBinding extends PlainLayoutBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ViewGroup primaryContainer;

    @NonNull
    public final ViewGroup secondaryContainer;

    public MediaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.titleText = root.findViewById(R.id.item_media_title);
        this.subtitleText = root.findViewById(R.id.item_media_subtitle);
        this.imageView = root.findViewById(R.id.item_media_image);
        this.overlayView = root.findViewById(R.id.item_media_overlay);
        this.dividerView = root.findViewById(R.id.item_media_divider);
        // The media slot is the item_media_media view, while secondaryContainer below is the row's
        // root itself.
        this.primaryContainer = root.findViewById(R.id.item_media_media);
        // The root is cast, so a layout whose root is not a ViewGroup fails here with a
        // ClassCastException.
        this.secondaryContainer = (ViewGroup) root;
    }
}
