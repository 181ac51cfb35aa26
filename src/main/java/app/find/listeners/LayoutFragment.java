/*
 * A dialog fragment that inflates layout z_b through BaseDialogFragment with an ItemBinding.
 */
package app.find.listeners;

import android.view.View;

import com.dlsj.ydqxz.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.binding.ItemBinding;
import app.ui.binding.base.BaseDialogFragment;

public final class LayoutFragment extends BaseDialogFragment<ItemBinding> {

    public Map<Integer, View> viewCache17 = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops references to views of the destroyed hierarchy.
        viewCache17.clear();
    }

    public LayoutFragment() {
        super(R.layout.z_b);
    }

    @Override
    public void clearViewCache() {
        viewCache17.clear();
    }
}
