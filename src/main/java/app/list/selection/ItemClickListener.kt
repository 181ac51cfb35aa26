/*
 * Handles child clicks in a ListFragment's city list. A kxc click attaches the fragment's startup
 * hook unless the adapter is loading. A tkx click rejects capitals with a toast; for other cities
 * it marks the fragment loaded and runs ItemSelectionTask in the view model's scope.
 */
package app.list.selection

import android.view.View
import androidx.lifecycle.viewModelScope
import app.city.model.CityInfo
import app.fragment.ui.util.showToast
import app.main.feature.core.startup.api.init.StartupHook
import com.app.util.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dlsj.ydqxz.R
import kotlinx.coroutines.launch

class ItemClickListener(val fragment: ListFragment): OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.kxc) {
            if(fragment.getAdapter().isLoading())
                return
            fragment.startupHook?.attach(view.context)
        }
        if (view.id == R.id.tkx) {
            // The position indexes the adapter's data directly, so it must be in range, and the
            // item must be a CityInfo or the cast throws.
            val item = adapter.getData()[position] as CityInfo
            if (item.isCapital()) {
                showToast(StringDecoder.decodeString(byteArrayOf(), 108))
            } else {
                fragment.loaded = true
                val listViewModel = fragment.getViewModel() as ListViewModel
                listViewModel.viewModelScope.launch {
                    ItemSelectionTask(item, listViewModel, position)
                }
            }
        }
    }
}
