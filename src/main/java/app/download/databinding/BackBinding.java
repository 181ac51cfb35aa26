/*
 * Binds the back bar's toolbar and no variables: inflate builds the view, the constructor finds
 * the toolbar by id once, and every data-binding hook does nothing or reports no pending or
 * handled work.
 */
package app.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** The binding of the back bar: a toolbar with the page title and a back button. */
public class BackBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public BackBinding(@NonNull View root) {
        // No binding component and zero observable fields, which matches onFieldChange always
        // returning false.
        super(null, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    @NonNull
    public static BackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching so the parent supplies layout params; the view is added below
        // only when asked and a parent exists.
        View view = inflater.inflate(R.layout.startui_back, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new BackBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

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
