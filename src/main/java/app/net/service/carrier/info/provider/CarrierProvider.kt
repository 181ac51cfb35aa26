package app.net.service.carrier.info.provider

import android.content.Context
import android.telephony.TelephonyManager
import app.base.AppContext

/** The mobile network's carrier as the system names it. */
class CarrierProvider private constructor() {

    /** The carrier's name, empty without a SIM or a telephony service. */
    fun getCarrierName(): String {
        val manager = AppContext.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return manager?.networkOperatorName ?: ""
    }

    companion object {
        private val instance = CarrierProvider()

        @JvmStatic
        fun getInstance(): CarrierProvider = instance
    }
}
