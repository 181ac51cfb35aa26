/*
 * Binds CityEntity items into city_item rows. Each row shows the city name, and the header line
 * appears only on the first row when showHeader is true.
 */
package app.find.listeners

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.recycler.base.binding.DataBindingListAdapter
import app.ui.binding.CityItemBinding
import app.city.entity.CityEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dlsj.ydqxz.R

class HeaderCityAdapter(val showHeader: Boolean = false) :
    DataBindingListAdapter(layoutResId = R.layout.city_item) {
    val items get() = data

    override fun convert(holder: BaseViewHolder, data: Any) {
        // <ViewDataBinding>, not <*>: the star's bound in the library's class file is a type Kotlin meets here only as source
        val viewHolder = holder as BaseDataBindingHolder<ViewDataBinding>
        // Every item must be a CityEntity and every holder a data-binding holder, otherwise these
        // casts throw. When a row has no binding, the row is left unchanged.
        val item = data as CityEntity
        val binding = viewHolder.dataBinding as CityItemBinding?
        if (binding != null) {
            binding.name.text = item.name
            // The position is read at bind time, so a row that moves to position 0 shows the line
            // only after it is bound again; with showHeader false, every row hides the line.
            binding.headerLine.visibility = if (showHeader && viewHolder.adapterPosition == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
