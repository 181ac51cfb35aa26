/*
 * Pushes each observed value into the activity's resultAdapter through submitList.
 */
package app.find.listeners

import androidx.lifecycle.Observer
import app.city.entity.CityEntity
import com.zenrevo.selectcity02.ui.FindActivity

class FindListObserver(
    private val activity: FindActivity
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The element type is unchecked, and a null value passes through as null.
        val list = value as List<CityEntity?>?
        activity.resultAdapter.submitList(list)
    }
}
