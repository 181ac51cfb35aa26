package app.binding.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.fontscale.ui.SecondaryItemBinding;

/** The binding of layout xbf under the name this module's mapper creates. */
public class cachedDate extends SecondaryItemBinding {

    public cachedDate(DataBindingComponent component, View root) {
        super(component, root);
    }
}
