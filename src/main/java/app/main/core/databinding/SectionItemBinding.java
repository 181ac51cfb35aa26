/*
 * Holds the icon and name views of one inflated row and fills them from a ConsentStatus. setItem
 * stores the status and schedules a rebind; executeBindings then sets the icon from the status's
 * drawable resource id and the name from its text.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.consent.dialog.ConsentStatus;
import com.dlsj.ydqxz.R;

/** Binding of one row of what the consent dialogs ask for (layout consent_section_item): its icon and name. */
public class SectionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameText;

    @Nullable
    private ConsentStatus item;

    public SectionItemBinding(View root) {
        super(null, root, 0);
        this.iconView = root.findViewById(R.id.consent_section_icon);
        this.nameText = root.findViewById(R.id.consent_section_name);
    }

    @NonNull
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent supplies layout params; added to the parent only when
        // requested and a parent is given.
        View root = inflater.inflate(R.layout.consent_section_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SectionItemBinding(root);
    }

    @Nullable
    public ConsentStatus getItem() {
        return item;
    }

    public void setItem(@Nullable ConsentStatus item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always true, so each executePendingBindings call redraws the row.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable ids are refused; only setItem changes the shown status.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        ConsentStatus entry = item;
        // With no status, both views are cleared and the early return skips the resource lookup,
        // so a reused row shows nothing from its previous status.
        if (entry == null) {
            iconView.setImageDrawable(null);
            nameText.setText(null);
            return;
        }
        iconView.setImageResource(entry.getIconRes());
        nameText.setText(entry.getName());
    }
}
