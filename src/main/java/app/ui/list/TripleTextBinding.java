package app.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of the hot-search row of three texts: title, description and author (layout item_triple_text). */
public class TripleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView authorText;

    public TripleTextBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.titleText = root.findViewById(R.id.hot_item_title);
        this.descText = root.findViewById(R.id.hot_item_desc);
        this.authorText = root.findViewById(R.id.hot_item_author);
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
