/*
 * Base binding for a layout holding a RecyclerView, with an inflate helper for R.layout.fo7; a
 * subclass maps the views and passes them to the constructor.
 */
package app.ui.databinding.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dlsj.ydqxz.R;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fo7, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Of the three views passed in, only recyclerView is kept as a field.
     */
    public RecyclerBinding(Object obj, View view, int i,  RecyclerView recyclerView, TextView headerView, View footerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
