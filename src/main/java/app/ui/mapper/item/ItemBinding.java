package app.ui.mapper.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.base.PlainLayoutBinding;

import com.dlsj.ydqxz.R;

/** The binding of a city list row (layout s1y). */
public class ItemBinding extends PlainLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tkx, 1);
        viewIdMap.put(R.id.s1o, 2);
        viewIdMap.put(R.id.s1n, 3);
        viewIdMap.put(R.id.s1l, 4);
        viewIdMap.put(R.id.kxc, 5);
        viewIdMap.put(R.id.s1i, 6);
        viewIdMap.put(R.id.s1p, 7);
    }

    @NonNull
    public final FrameLayout itemRoot;
    /** The delete button, shown while the list is edited. */
    @NonNull
    public final TextView deleteButton;
    /** The row's content, shifted aside while the list is edited. */
    @NonNull
    public final LinearLayout rootLayout;
    /** The name on the location city's row. */
    @NonNull
    public final TextView locationNameText;
    /** The name on the other rows. */
    @NonNull
    public final TextView nameText;
    /** The location marker of the location city's row. */
    @NonNull
    public final View locationMarker;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView populationText;

    public ItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIdMap));
    }

    private ItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root);
        this.itemRoot = (FrameLayout) bindings[0];
        this.deleteButton = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[2];
        this.locationNameText = (TextView) bindings[3];
        this.nameText = (TextView) bindings[4];
        this.locationMarker = (View) bindings[5];
        this.iconImage = (ImageView) bindings[6];
        this.populationText = (TextView) bindings[7];
        this.itemRoot.setTag(null);
    }
}
