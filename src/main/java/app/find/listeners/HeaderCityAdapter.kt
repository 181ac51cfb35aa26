package app.find.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

    // The row's binding is made before its holder, which looks the binding up by the row view
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.city_item, parent, false)
        CityItemBinding.bind(view)
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, data: Any) {
        val viewHolder = holder as BaseDataBindingHolder<*>
        val item = data as CityEntity
        val binding: CityItemBinding? = CityItemBinding.bind(viewHolder.itemView)
        if (binding != null) {
            binding.name.text = item.name
            binding.headerLine.visibility = if (showHeader && viewHolder.adapterPosition == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
