/*
 * Concrete binding for the web layout. It locates the root ConstraintLayout and the WebView
 * through mapBindings and hands the WebView to WebBinding. With no variables, its only state is
 * pendingFlags. invalidateAll sets that flag to 1 and executeBindings clears it, each under the
 * object's lock.
 */
package app.ui.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dlsj.ydqxz.R;

public class WebContentBinding extends WebBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Sends R.id.webView to slot 1 of the mapped array; the constructor reads slot 0 as the
        // root.
        viewIdMap.put(R.id.webView, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Nonzero means bindings are pending. The constructor starts it at -1 before invalidateAll
     * sets it to 1.
     */
    public long pendingFlags;

    public WebContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Views are looked up first so they can be handed to the superclass constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private WebContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] otherArgs) {
        super(bindingComponent, view, 0, (WebView) otherArgs[1]);
        this.pendingFlags = -1L;
        // Reads the root from slot 0 and clears its layout tag before setRootTag stores this
        // binding on the root view.
        this.rootLayout = (ConstraintLayout) otherArgs[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
