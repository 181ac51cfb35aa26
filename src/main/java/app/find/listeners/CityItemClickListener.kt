/*
 * Passes the tapped row's entity to the IP screen's saveIpAndFinish, so a row tap becomes the
 * saved selection.
 */
package app.find.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.city.entity.CityEntity
import com.zenrevo.selectcity02.ui.FindIpActivity

class CityItemClickListener(private val activity: FindIpActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row in this adapter is a CityEntity; any other item type throws
        // ClassCastException here.
        activity.saveIpAndFinish(adapter.data[position] as CityEntity)
    }
}
