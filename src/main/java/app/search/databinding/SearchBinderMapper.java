/*
 * Maps the city-search layouts to their binding classes for the data-binding framework.
 * getLayoutId turns a root view's tag of the form "layout/<name>_0" into a layout id, and
 * getDataBinder builds the binding for that id over the given root view. Both tables list the same
 * fourteen layouts, so any tag that resolves to an id can also be built. Layouts with several root
 * views and binding-variable ids are not mapped here.
 */
package app.search.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

import app.main.ui.module.area.databinding.FragmentSelectAreaLyBinding;
import app.main.ui.module.area.databinding.ItemAreaBinding;

/** The bindings of the city-search layouts, found by layout id or by the root's "layout/<name>_0" tag. */
public class SearchBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each id is checked in turn, and the first match builds its binding over the given root
        // view; any id not in this list falls through to the null at the end.
        if (layoutId == R.layout.e36) return new FragmentSelectAreaLyBinding(component, view);
        if (layoutId == R.layout.na8) return new ItemAreaBinding(component, view);
        if (layoutId == R.layout.search_title_item) return new ItemTitleBinding(component, view);
        if (layoutId == R.layout.search_toggle_item) return new ToggleBinding(component, view);
        if (layoutId == R.layout.search_highlight_item) return new DataRepository(component, view);
        if (layoutId == R.layout.u2y) return new app.ui.databinding.rainy(component, view);
        if (layoutId == R.layout.v9m) return new app.ui.databinding.ItemLocationBinding(component, view);
        if (layoutId == R.layout.fru) return new app.databinding.mapper.ItemLayoutBinding(component, view);
        if (layoutId == R.layout.ggg) return new app.databinding.AdLogger(component, view);
        if (layoutId == R.layout.o7n) return new CityGridBinding(component, view);
        if (layoutId == R.layout.lh4) return new PoiRowBinding(component, view);
        if (layoutId == R.layout.r57) return new app.databinding.mapper.ItemBinding(component, view);
        if (layoutId == R.layout.t7p) return new app.databinding.ItemListBinding(component, view);
        // Unlike the rows above, city_item is built through its class's static bind(view), which
        // is not handed the component.
        if (layoutId == R.layout.city_item) return app.ui.binding.CityItemBinding.bind(view);
        // Null means this mapper has no binding for the id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout is mapped for several root views, so every call yields null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags are compared exactly, so "layout/e36_0" matches but "layout/e36_1" does not;
        // calling equals on the literal means a null tag just falls through instead of throwing.
        if ("layout/e36_0".equals(tag)) return R.layout.e36;
        if ("layout/na8_0".equals(tag)) return R.layout.na8;
        if ("layout/search_title_item_0".equals(tag)) return R.layout.search_title_item;
        if ("layout/search_toggle_item_0".equals(tag)) return R.layout.search_toggle_item;
        if ("layout/search_highlight_item_0".equals(tag)) return R.layout.search_highlight_item;
        if ("layout/u2y_0".equals(tag)) return R.layout.u2y;
        if ("layout/v9m_0".equals(tag)) return R.layout.v9m;
        if ("layout/fru_0".equals(tag)) return R.layout.fru;
        if ("layout/ggg_0".equals(tag)) return R.layout.ggg;
        if ("layout/o7n_0".equals(tag)) return R.layout.o7n;
        if ("layout/lh4_0".equals(tag)) return R.layout.lh4;
        if ("layout/r57_0".equals(tag)) return R.layout.r57;
        if ("layout/t7p_0".equals(tag)) return R.layout.t7p;
        if ("layout/city_item_0".equals(tag)) return R.layout.city_item;
        // 0 stands for a tag this mapper does not know.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // This mapper names no binding-variable ids, so every id yields null.
        return null;
    }
}
