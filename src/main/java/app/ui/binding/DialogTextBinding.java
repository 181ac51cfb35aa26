/*
 * An abstract data binding for dialog layout z5o that exposes two text views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class DialogTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public DialogTextBinding(Object object, View view, int i, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, i);
        // Of the five views passed in, only the second and third are kept.
        this.firstText = textView;
        this.secondText = textView2;
    }

    @NonNull
    public static DialogTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // This inflates z5o with the default binding component and attaches the view to viewGroup
        // when z is true.
        return (DialogTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.z5o, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
