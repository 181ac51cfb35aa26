/*
 * Forwards every list the observed source emits to the find screen's search adapter, unfiltered.
 */
package app.find.listeners

import androidx.lifecycle.Observer
import com.zenrevo.selectcity02.ui.FindActivity

class CityListObserver(private val activity: FindActivity) : Observer<List<*>> {
    override fun onChanged(list: List<*>) {
        activity.searchAdapter.setData(list)
    }
}
