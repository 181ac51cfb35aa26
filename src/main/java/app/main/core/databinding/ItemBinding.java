/*
 * Holds the title and detail views of one inflated row and fills them from a TextEntry: setItem
 * stores the entry and schedules a rebind, and executeBindings then copies the entry's title and
 * detail into the two text views.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.consent.dialog.TextEntry;
import com.dlsj.ydqxz.R;

/** Binding of one text row of the consent dialogs (layout consent_item): its title and detail. */
public class ItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    @Nullable
    private TextEntry item;

    public ItemBinding(View root) {
        super(null, root, 0);
        this.titleText = root.findViewById(R.id.consent_item_title);
        this.detailText = root.findViewById(R.id.consent_item_detail);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params; the root is added by hand
        // only when the caller asks and a parent exists.
        View root = inflater.inflate(R.layout.consent_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemBinding(root);
    }

    @Nullable
    public TextEntry getItem() {
        return item;
    }

    public void setItem(@Nullable TextEntry item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always true, so each executePendingBindings call reruns executeBindings.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable ids are refused; the entry is set only through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Read once so both texts come from the same entry; a null entry clears both.
        TextEntry entry = item;
        titleText.setText(entry == null ? null : entry.getTitle());
        detailText.setText(entry == null ? null : entry.getDetail());
    }
}
