package app.databinding.mapper2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout e0j, whose views its callers reach through their own view binding: it binds no variables. */
public class LayoutKind1Binding extends PlainLayoutBinding {
    public LayoutKind1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
