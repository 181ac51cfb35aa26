/*
 * Feeds each emitted list into the IP screen's ipAdapter, unlike IpResultListObserver, which fills
 * searchAdapter.
 */
package app.find.listeners

import androidx.lifecycle.Observer
import com.zenrevo.selectcity02.ui.FindIpActivity

class IpSearchListObserver(private val activity: FindIpActivity) : Observer<List<*>> {
    override fun onChanged(list: List<*>) {
        activity.ipAdapter.setData(list)
    }
}
