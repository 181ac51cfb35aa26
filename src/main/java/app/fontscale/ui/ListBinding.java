/*
 * Finds the news list's views by id when constructed and wraps the empty-state view in its own
 * EmptyStateBinding, so the list and its empty state share one binding component. Every
 * data-binding override is empty or returns false: there are no variables or observed fields, and
 * callers drive the refresh, list and retry views directly.
 */
package app.fontscale.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dlsj.ydqxz.R;

/** Binding of the news list (layout i0v): title, pull-to-refresh list, empty state and retry button. */
public class ListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final XSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final Button retryButton;

    public ListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.titleView = root.findViewById(R.id.news_list_title);
        this.swipeRefresh = root.findViewById(R.id.news_list_refresh);
        this.recyclerView = root.findViewById(R.id.news_list_recycler);
        // The nested binding's root is the news_list_empty view, so its emptyView and
        // emptyContainer both refer to that one view.
        this.emptyState = new EmptyStateBinding(component, root.findViewById(R.id.news_list_empty));
        this.retryButton = root.findViewById(R.id.news_list_retry);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever queued, so executePendingBindings has no work to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
