package core.app.feature.search.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of the search page (layout vqy): the search field, the button that keeps the word and the one that searches. */
public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button submitButton;

    protected SearchBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        this.editText = root.findViewById(R.id.search_edit);
        this.saveButton = root.findViewById(R.id.search_save);
        this.submitButton = root.findViewById(R.id.search_submit);
    }
}
