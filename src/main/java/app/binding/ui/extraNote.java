package app.binding.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.fontscale.ui.PrimaryItemBinding;

/** The binding of layout yg3 under the name this module's mapper creates. */
public class extraNote extends PrimaryItemBinding {

    public extraNote(DataBindingComponent component, View root) {
        super(component, root);
    }
}
