/*
 * Turns a tap on a city row into the active session station, then closes the hosting activity;
 * taps in edit mode are ignored. The city's fields are copied into a Station, with capital passed
 * as rank, and saved through SessionCache before finish() runs.
 */
package app.list.selection

import android.view.View
import app.city.model.CityInfo
import app.feature.weather.live.station.session.SessionCache
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ItemClickListener2(val fragment: ListFragment) : OnItemClickListener {
    override fun onItemClick(baseItemProvider: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks only select a city while the list is not being edited.
        if (!fragment.getAdapter().isEditMode()) {
            val info = baseItemProvider.getItems().get(position)
            // An item that is not a CityInfo throws ClassCastException here.
            val cityInfo = info as CityInfo
            val station = Station(
                name = cityInfo.name,
                province = cityInfo.province,
                region = cityInfo.region,
                rank = cityInfo.capital,
                latitude = cityInfo.latitude,
                longitude = cityInfo.longitude
            )
            SessionCache.instance.saveSession(
                station
            )
            fragment.requireActivity().finish()
        }
    }
}
