package app.fontscale.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the hot-search row of layout xbf: the same title, author and cover views as layout yg3. */
public class SecondaryItemBinding extends PrimaryItemBinding {

    public SecondaryItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
