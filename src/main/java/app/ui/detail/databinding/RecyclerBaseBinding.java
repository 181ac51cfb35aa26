/*
 * Abstract binding base for layout ldb that exposes one RecyclerView passed in by a subclass, plus
 * a static inflate for that layout.
 */
package app.ui.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dlsj.ydqxz.R;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerBaseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding for R.layout.ldb is created through the default DataBindingComponent and
        // cast to this type, with root and attachToRoot passed through to the inflater.
        return (RecyclerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ldb, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
