package app.binding.mapper6.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.panel.ConstraintRecyclerBindingImpl;

/** Data binding of the records screen (layout fo7), made as ConstraintRecyclerBindingImpl. */
public class Fo7BindingImpl extends ConstraintRecyclerBindingImpl {
    public Fo7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
