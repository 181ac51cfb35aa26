package app.binding.mapper6.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.panel.PanelBindingImpl;

/** Data binding of the records row (layout zxi), made as PanelBindingImpl. */
public class ZxiBindingImpl extends PanelBindingImpl {
    public ZxiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
