/*
 * Looks up the hot-search row's six views by id once, in the constructor, and exposes them as
 * fields; that lookup is all this binding does. It registers zero observable fields and its
 * overrides do nothing, so no variable is accepted and nothing is ever pending; callers write
 * titles and images into the views directly.
 */
package app.fontscale.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of the hot-search row with a title, three images and the author (layout mu9). */
public class ItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    public ItemBinding(DataBindingComponent component, View root) {
        // Zero local fields, so no observable field is tracked for this row.
        super(component, root, 0);
        this.titleText = root.findViewById(R.id.hot_item_title);
        this.authorText = root.findViewById(R.id.hot_item_author);
        this.imageLayout = root.findViewById(R.id.hot_item_images);
        this.image1 = root.findViewById(R.id.hot_item_image1);
        this.image2 = root.findViewById(R.id.hot_item_image2);
        this.image3 = root.findViewById(R.id.hot_item_image3);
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
        // Returning false reports the variable as not set.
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
