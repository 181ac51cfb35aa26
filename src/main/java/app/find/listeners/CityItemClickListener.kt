package app.find.listeners

import android.view.View
import app.databinding.adapter.base.quick.BaseItemProvider
import app.databinding.adapter.base.quick.listener.OnItemClickListener
import app.city.entity.CityEntity
import com.zenrevo.selectcity02.ui.FindIpActivity

class CityItemClickListener(private val activity: FindIpActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseItemProvider, view: View, position: Int) {
        activity.saveIpAndFinish(adapter.data[position] as CityEntity)
    }
}
