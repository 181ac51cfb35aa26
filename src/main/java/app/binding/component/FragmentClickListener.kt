/*
 * Click listener that, on each click, casts the fragment's host activity to AppCompatActivity and
 * passes it to GooglePlayServiceHelper.initPurchaseManager.
 */
package app.binding.component

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.core.service.GooglePlayServiceHelper

class FragmentClickListener(val fragment: ClsHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.requireActivity() as AppCompatActivity
        GooglePlayServiceHelper.initPurchaseManager(activity)
    }
}
