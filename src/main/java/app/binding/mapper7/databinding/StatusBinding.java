/*
 * Binds one calendar day cell directly on ViewDataBinding. The constructor finds the container,
 * day title, weather icon and subtitle by id, then tags the root. inflate builds the cell detached
 * and adds it to the parent only when asked. The cell has no variables or observed fields, so each
 * data-binding hook is empty or answers false, and callers set the views themselves.
 */
package app.binding.mapper7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of one calendar day cell (layout screens_calendar_day): day number, weather icon and the day's figures. */
public class StatusBinding extends ViewDataBinding {

    @NonNull
    public final View container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    public StatusBinding(@NonNull View root) {
        super(null, root, 0);
        this.container = root.findViewById(R.id.calendar_day_container);
        this.titleText = root.findViewById(R.id.calendar_day_title);
        this.icon = root.findViewById(R.id.calendar_day_icon);
        this.subtitle = root.findViewById(R.id.calendar_day_subtitle);
        // Tags the root view with this binding so that data binding's lookup from the view can
        // find it.
        setRootTag(root);
    }

    @NonNull
    public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.screens_calendar_day, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new StatusBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returning false tells the caller that this binding holds no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
