/*
 * Abstract binding for the z50 layout that holds its WebView in a final field supplied by the
 * subclass constructor. inflate has DataBindingUtil inflate R.layout.z50 with the default binding
 * component and returns the binding that the mappers produce.
 */
package app.ui.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class WebBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    public WebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<WebBinding>inflate(inflater, R.layout.z50, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
