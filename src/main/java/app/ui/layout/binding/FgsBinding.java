/*
 * Abstract binding type for the fgs layout. inflate has DataBindingUtil inflate R.layout.fgs with
 * the default binding component and returns the binding that the registered mappers create for it.
 */
package app.ui.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class FgsBinding extends ViewDataBinding {
    public FgsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FgsBinding>inflate(inflater, R.layout.fgs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
