/*
 * Binds the debug info layout by hand. inflate builds the view, and the constructor takes that
 * root itself as the list, so the layout's root must be a RecyclerView or the cast throws. The
 * view model is a plain field that no view reads.
 */
package app.asset.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.asset.browser.InfoViewModel;
import app.databinding.base.PlainLayoutBinding;

import com.dlsj.ydqxz.R;

/** The binding of the debug info list: the list and the screen's view model. */
public class InfoBinding extends PlainLayoutBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private InfoViewModel viewModel;

    public InfoBinding(@NonNull View root) {
        super(null, root);
        this.recyclerView = (RecyclerView) root;
    }

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates without attaching and adds the view below, so the returned root is the
        // inflated view, not the parent.
        View view = inflater.inflate(R.layout.infofrag_info, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new InfoBinding(view);
    }

    @Nullable
    public InfoViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable InfoViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
