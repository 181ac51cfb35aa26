/*
 * Data-binding mapper that binds nothing: both getDataBinder overloads answer null, getLayoutId
 * gives 0 for any tag, and convertBrIdToString gives null for any id, so a caller gets no binding,
 * layout or name from it.
 */
package app.player.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The player module's data-binding mapper: the module binds none of the layouts here. */
public class PlayerBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
