/*
 * Abstract binding for the qso layout that exposes its image, text and root views as final fields,
 * each set once by the constructor. A concrete subclass finds the views and passes them in. The
 * AutoStateInsetView argument is accepted but kept in no field here. inflate delegates to
 * DataBindingUtil with the default binding component for R.layout.qso.
 */
package app.ui.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.util.view.AutoStateInsetView;
import com.dlsj.ydqxz.R;

public abstract class ImageTextDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView qsiImage;
    @NonNull
    public final TextView qsiText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The arguments after the local field count are views already found in the inflated hierarchy,
     * so none are looked up here.
     */
    public ImageTextDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView qsiImage, TextView qsiText, AutoStateInsetView statusView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qsiImage = qsiImage;
        this.qsiText = qsiText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ImageTextDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ImageTextDetailBindingBase>inflate(inflater, R.layout.qso, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
