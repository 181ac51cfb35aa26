package app.binding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Data binding of layout gji: it binds no variables. */
public class LinkRequest extends PlainLayoutBinding {
    public LinkRequest(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
