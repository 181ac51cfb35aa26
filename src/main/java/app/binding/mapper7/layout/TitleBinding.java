/*
 * Abstract data-binding holder for layout R.layout.pyx that exposes a single TextView as label.
 * inflate builds the concrete subclass through the library with the default component.
 */
package app.binding.mapper7.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class TitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    public TitleBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.label = textView;
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The cast depends on the library mapping R.layout.pyx to a TitleBinding subclass; z
        // controls attachment to viewGroup.
        return (TitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pyx, viewGroup, z,
                DataBindingUtil.getDefaultComponent());
    }
}
