/*
 * Finds the hot-search row's title, author and cover views by id in the constructor;
 * SecondaryItemBinding reuses this constructor, so layout xbf must use the same ids. Binding
 * itself is a no-op: no variables, no observed fields, nothing pending.
 */
package app.fontscale.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of the hot-search row with a title, the author and one cover image (layout yg3). */
public class PrimaryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final ImageView coverImage;

    public PrimaryItemBinding(DataBindingComponent component, View root) {
        // Zero local fields: no observable data is tracked, so onFieldChange has nothing to
        // report.
        super(component, root, 0);
        this.titleText = root.findViewById(R.id.hot_item_title);
        this.authorText = root.findViewById(R.id.hot_item_author);
        this.coverImage = root.findViewById(R.id.hot_item_cover);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false, since this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
