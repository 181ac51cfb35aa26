package app.ui.mapper.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.base.PlainLayoutBinding;

import com.dlsj.ydqxz.R;

/** The binding of the city list screen (layout hxx). */
public class ActivityBinding extends PlainLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.s1b, 1);
        viewIdMap.put(R.id.s1t, 2);
        viewIdMap.put(R.id.s1r, 3);
        viewIdMap.put(R.id.s1c, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView toggleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView listContainer;

    public ActivityBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, viewIdMap));
    }

    private ActivityBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root);
        this.rootLayout = (LinearLayout) bindings[0];
        this.backButton = (TextView) bindings[1];
        this.toggleText = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.listContainer = (TextView) bindings[4];
        this.rootLayout.setTag(null);
    }
}
