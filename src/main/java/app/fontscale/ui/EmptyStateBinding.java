package app.fontscale.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

/** Binding of a list's empty state (the view shown, and clicked to load again, when nothing came). */
public class EmptyStateBinding extends PlainLayoutBinding {

    @NonNull
    public final View emptyView;

    /** The same view, under the name the tab pages read. */
    @NonNull
    public final View emptyContainer;

    public EmptyStateBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.emptyView = root;
        this.emptyContainer = root;
    }
}
