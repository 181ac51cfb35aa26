package app.asset.browser

import java.util.TimeZone

/** The device's time setting as the info screen shows it. */
object TimeInfo {

    /** The id of the device's time zone. */
    fun getLabel(): String = TimeZone.getDefault().id
}
