package app.binding.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.fontscale.ui.ListBinding;

/** The binding of layout i0v (the news list) under the name this module's mapper creates. */
public class TideBinding extends ListBinding {

    public TideBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
