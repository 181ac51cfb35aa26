package app.ui.list.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;
import com.dlsj.ydqxz.R;

/** Binding of an ad grid row (layout item_grid): the media container and the container around it. */
public class GridItemBinding extends PlainLayoutBinding {

    @NonNull
    public final ViewGroup primaryContainer;

    @NonNull
    public final ViewGroup secondaryContainer;

    public GridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.primaryContainer = root.findViewById(R.id.item_grid_media);
        this.secondaryContainer = (ViewGroup) root;
    }
}
