/*
 * Handles a tap on a result row: takes the adapter's item at that position, casts it to CityEntity
 * and hands it to the activity's saveSelectedCity.
 */
package app.find.listeners

import android.view.View
import app.city.entity.CityEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenrevo.selectcity02.ui.FindActivity

/**
 * Item 点击事件
 */

class FindActivityItemClickListener(
    private val activity: FindActivity
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position]
        // The cast throws ClassCastException if the adapter holds any other item type.
        val entity = data as CityEntity
        activity.saveSelectedCity(entity)
    }
}
