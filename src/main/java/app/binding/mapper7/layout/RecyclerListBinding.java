/*
 * Abstract data-binding holder for layout R.layout.u4v whose only exposed view is a RecyclerView.
 * inflate has the library create the concrete subclass with the default component.
 */
package app.binding.mapper7.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dlsj.ydqxz.R;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The cast holds only if R.layout.u4v is mapped to a RecyclerListBinding subclass.
        return (RecyclerListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.u4v, viewGroup, z,
                DataBindingUtil.getDefaultComponent());
    }
}
