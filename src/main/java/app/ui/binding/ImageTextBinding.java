package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.layout.ImageTextBaseBinding;

/** The image-and-text binding base under the name the bindings of this package extend. */
public abstract class ImageTextBinding extends ImageTextBaseBinding {

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView image, AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount, image, text);
    }
}
