/*
 * Finds the tabbed news page's views by id in the constructor and builds a nested
 * EmptyStateBinding over the tabbed_empty view with the same binding component; every field is
 * final, so the lookups happen once.
 */
package app.fontscale.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding.base.PlainLayoutBinding;
import com.dlsj.ydqxz.R;

/** Binding of the tabbed news page (layout e4f): its tabs, pager, progress bar and empty state. */
public class TabbedListBinding extends PlainLayoutBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public TabbedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.progressBar = root.findViewById(R.id.tabbed_progress);
        // Both emptyView and emptyContainer of the nested binding are this tabbed_empty view.
        this.emptyState = new EmptyStateBinding(bindingComponent, root.findViewById(R.id.tabbed_empty));
        this.tabLayout = root.findViewById(R.id.tabbed_tabs);
        // The pager and tabs are only found here, not linked to each other.
        this.viewPager = root.findViewById(R.id.tabbed_pager);
    }
}
