package app.binding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.fontscale.ui.FragmentBinding;

/** Data binding of the page that waits for its content (layout pey), made as FragmentBinding, which finds its views. */
public class moonPhase extends FragmentBinding {
    public moonPhase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
