package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Data binding of the city search screen (layout e30), made as FindActivityBinding. */
public class LayoutBinding1 extends FindActivityBinding {
    public LayoutBinding1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root);
    }
}
