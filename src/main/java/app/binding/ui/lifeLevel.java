package app.binding.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.fontscale.ui.ItemBinding;

/** The binding of layout mu9 under the name this module's mapper creates. */
public class lifeLevel extends ItemBinding {

    public lifeLevel(DataBindingComponent component, View root) {
        super(component, root);
    }
}
