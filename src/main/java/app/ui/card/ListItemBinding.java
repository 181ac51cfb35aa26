package app.ui.card;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Binding of a card row whose root is the card itself. */
public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    protected ListItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}
