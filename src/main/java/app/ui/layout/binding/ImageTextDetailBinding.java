/*
 * Concrete binding for the image-and-text detail layout; it fills the view fields declared by
 * ImageTextDetailBindingBase. viewIdMap tells mapBindings which child view ids go into which array
 * slots, and the constructor reads slot 0 as the root ConstraintLayout. There are no variables, so
 * the only state is pendingFlags. invalidateAll sets that flag and executeBindings clears it, each
 * under the object's lock.
 */
package app.ui.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zenrevo.util.view.AutoStateInsetView;
import com.dlsj.ydqxz.R;

public class ImageTextDetailBinding extends ImageTextDetailBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Values are indexes into the array that mapBindings returns: npw goes to slot 1, h2i to
        // slot 2 and v5a to slot 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.npw, 1);
        viewIdMap.put(R.id.h2i, 2);
        viewIdMap.put(R.id.v5a, 3);
    }

    /**
     * Nonzero means a rebind is pending. The constructor starts it at -1, and invalidateAll then
     * sets it to 1.
     */
    public long pendingFlags;

    public ImageTextDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Views are looked up first so they can be handed to the superclass constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ImageTextDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] otherArgs) {
        // Passes the slots in reverse to match the base constructor's parameters: 3 as the image,
        // 2 as the text, 1 as the inset view and 0 as the root.
        super(bindingComponent, view, 0, (AppCompatImageView)otherArgs[3], (TextView)otherArgs[2], (AutoStateInsetView)otherArgs[1], (ConstraintLayout) otherArgs[0]);
        this.pendingFlags = -1L;
        // Clears the root's layout tag after mapping, stores this binding on the root view, and
        // then schedules the first bind.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes are never acted on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled while storing nothing.
        return true;
    }
}
