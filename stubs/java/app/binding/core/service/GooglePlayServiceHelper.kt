// Stand-in for the app-store purchase service (outside Google Play Billing, not available here): no purchase flow starts, so the app stays unpaid.
package app.binding.core.service

import android.util.Log
import androidx.appcompat.app.AppCompatActivity

object GooglePlayServiceHelper {

    /** Would connect the purchase manager for [activity]; here no store is reachable and nothing is bought. */
    @JvmStatic
    fun initPurchaseManager(activity: AppCompatActivity) {
        Log.i("GooglePlayServiceHelper", "no store service here: " + activity.javaClass.simpleName + " stays unpaid")
    }
}
