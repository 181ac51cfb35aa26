/*
 * Binds the debug key/value list layout. The constructor finds the header text and the list by id.
 * setText keeps the string in a field and shows it in the header, so getText returns whatever was
 * last set, which may be null. inflate always inflates detached and adds the view to the parent
 * itself only when asked.
 */
package app.binding.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.base.PlainLayoutBinding;

import com.dlsj.ydqxz.R;

/** The binding of the debug key/value list: a header text and the list. */
public class PairListBinding extends PlainLayoutBinding {

    @NonNull
    public final TextView header;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private String text;

    public PairListBinding(@NonNull View root) {
        super(null, root);
        this.header = root.findViewById(R.id.debug_pair_header);
        this.recyclerView = root.findViewById(R.id.debug_pair_list);
    }

    @NonNull
    public static PairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and the constructor needs that root to find its views.
        View view = inflater.inflate(R.layout.debug_pair_list, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PairListBinding(view);
    }

    @Nullable
    public String getText() {
        return text;
    }

    /** The header's text. */
    public void setText(@Nullable String text) {
        this.text = text;
        header.setText(text);
    }
}
