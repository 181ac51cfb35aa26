package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of the city row (layout city_item): the city name and the line above the first row. */
public abstract class CityItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    @NonNull
    public final View headerLine;

    protected CityItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        this.name = root.findViewById(R.id.city_name);
        this.headerLine = root.findViewById(R.id.city_header_line);
    }

    /** A new binding of a city row (DataBindingUtil.bind hands back the one made before for the same view). */
    @NonNull
    public static CityItemBinding bind(@NonNull View root) {
        return new Impl(root);
    }

    private static final class Impl extends CityItemBinding {
        Impl(View root) {
            super(null, root, 0);
            setRootTag(root);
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
}
