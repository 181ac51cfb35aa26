/*
 * Answers connectivity questions using Android system services reached through the AppHolder
 * application. Each connection check chooses its API by SDK level: from 29 it reads
 * NetworkCapabilities of the active network, and before that it reads NetworkInfo. getNetworkType4
 * combines isNetworkConnected, isWifiConnected and the TelephonyManager radio type into one of the
 * NETWORK_* codes. The service getters throw NullPointerException when a service is missing, and
 * several of the query methods catch that and return false or null.
 */
package app.crypto.aes

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import com.app.util.StringDecoder
import java.net.NetworkInterface
import java.util.Collections

object NetworkHelper {
    /**
     * Codes returned by getNetworkType4: NETWORK_NONE means no connection, and NETWORK_UNKNOWN
     * means a mobile radio type that the mapping below does not list.
     */
    const val NETWORK_NONE: Int = 1
    const val NETWORK_2G: Int = 2
    const val NETWORK_3G: Int = 3
    const val NETWORK_4G: Int = 4
    const val NETWORK_5G: Int = 5
    const val NETWORK_WIFI: Int = 6
    const val NETWORK_UNKNOWN: Int = 7

    fun getConnectivityManager(): ConnectivityManager {
        val app = AppHolder.instance.getApplication()
        // getSystemService returns null when the service is unavailable; that case is turned into
        // an exception here, and the boolean checks catch it.
        val srvc = app.getSystemService(StringDecoder.decodeString(byteArrayOf(), 145))
            ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 155))
        return srvc as ConnectivityManager
    }

    fun isMobileConnected(): Boolean {
        try {
            val connectivityManager = getConnectivityManager()
            // Transport 0 is NetworkCapabilities.TRANSPORT_CELLULAR. When there is no active
            // network, the capabilities are null and the result is false.
            if (Build.VERSION.SDK_INT >= 29) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                return capabilities?.hasTransport(0) == true
            } else {
                val info = connectivityManager.activeNetworkInfo
                return (info?.isConnected == true) && (0 == info.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Considers only interfaces that are up and have at least one address, and returns true at the
     * first whose name equals either of two fixed names. A null enumeration, no match or any
     * Throwable gives false.
     */
    fun isLocalNetworkUp(): Boolean {
        try {
            val list = NetworkInterface.getNetworkInterfaces() ?: return false
            for (ntwrkIntrfc in Collections.list(list)) {
                if (ntwrkIntrfc.isUp()) {
                    if (!ntwrkIntrfc.getInterfaceAddresses().isEmpty()) {
                        val matchesFirstName = (StringDecoder.decodeString(byteArrayOf(), 56) == ntwrkIntrfc.getName())
                        val matchesSecondName = (StringDecoder.decodeString(byteArrayOf(), 243) == ntwrkIntrfc.getName())
                        if (matchesFirstName || matchesSecondName) {
                            return true
                        }
                    }
                }
            }
            return false
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Null when getWifiManager throws because the service is missing, or when connectionInfo
     * throws.
     */
    fun getWifiInfo(): WifiInfo? {
        var rtn: WifiInfo? = null
        try {
            val wifiMgr = getWifiManager()
            rtn = wifiMgr.connectionInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rtn
    }

    /**
     * Empty when no WifiInfo is available; otherwise the SSID with its surrounding quotes removed,
     * so "\"Home\"" becomes Home.
     */
    val wifiSsid: String
        get() {
            val wifiInfo = getWifiInfo()
            if (wifiInfo == null) {
                return ""
            }
            val ssid = wifiInfo.getSSID()
            return trimQuotes(ssid ?: "")
        }

    fun isWifiConnected(): Boolean {
        try {
            val connectivityManager = getConnectivityManager()
            if (Build.VERSION.SDK_INT >= 29) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI; exceptions fall through to
                // the final false.
                return capabilities?.hasTransport(1) == true
            } else {
                val info = connectivityManager.activeNetworkInfo
                return (info?.isConnected == true) && (ConnectivityManager.TYPE_WIFI == info.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Has no try block, so an exception from getConnectivityManager reaches the caller; the value
     * is null when no network is active.
     */
    val activeNetworkInfo3: NetworkInfo?
        get() {
            val connectivityManager = getConnectivityManager()
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork
        }

    /**
     * Treats the int as low byte first, and masking with 255 keeps each octet in 0..255 even for
     * negative ints. For example, 0x0100A8C0 (16820416) yields 192, 168, 0 and 1, in that order,
     * joined by the three separator strings.
     */
    fun formatIpAddress(ipAddress: Int): String {
        var ip =
            (ipAddress and 255).toString() + StringDecoder.decodeString(byteArrayOf(), 100) +
                    (ipAddress shr 8 and 255).toString() + StringDecoder.decodeString(byteArrayOf(), 232) +
                    (ipAddress shr 16 and 255).toString() + StringDecoder.decodeString(byteArrayOf(), 45) +
                    (ipAddress shr 24 and 255).toString()
        return ip
    }

    fun isNetworkConnected(): Boolean {
        try {
            val connectivityManager = getConnectivityManager()
            if (Build.VERSION.SDK_INT >= 29) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities == null) {
                    return false
                }
                // Counts cellular (0), Wi-Fi (1) and Ethernet (3) transports; a network with none
                // of these reports false.
                val hasTransport = (capabilities.hasTransport(0)
                        || capabilities.hasTransport(1)
                        || capabilities.hasTransport(3))
                return hasTransport
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo
                return (activeNetwork != null) && activeNetwork.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Looks the service up through the application context, and a null service becomes an
     * exception.
     */
    fun getWifiManager(): WifiManager {
        val app = AppHolder.instance.getApplication()
        val appCtx = app.getApplicationContext()
        val wifiManager = appCtx.getSystemService(StringDecoder.decodeString(byteArrayOf(), 110)) as WifiManager?
        if (wifiManager != null) {
            return wifiManager
        } else {
            throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 79))
        }
    }

    /**
     * The order of checks matters: with no connection the result is NETWORK_NONE, and Wi-Fi is
     * checked before the radio, so a device on both reports NETWORK_WIFI.
     */
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    fun getNetworkType4(): Int {
        if (!isNetworkConnected()) {
            return NETWORK_NONE
        }
        if (isWifiConnected()) {
            return NETWORK_WIFI
        }
        // This exception is not caught here, so it reaches the caller.
        val tm =
            (AppHolder.instance.getApplication().getSystemService(StringDecoder.decodeString(byteArrayOf(), 190)) as TelephonyManager?)
                ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 192))
        var mobileType: Int = NETWORK_UNKNOWN
        // Maps the radio type to a generation, so LTE gives NETWORK_4G and HSPAP gives NETWORK_3G;
        // any other type, including NETWORK_TYPE_UNKNOWN, stays NETWORK_UNKNOWN.
        when (tm.networkType) {
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_GPRS -> mobileType =
                NETWORK_2G

            TelephonyManager.NETWORK_TYPE_EDGE -> mobileType = NETWORK_2G
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> mobileType =
                NETWORK_3G

            TelephonyManager.NETWORK_TYPE_LTE -> mobileType =
                NETWORK_4G

            TelephonyManager.NETWORK_TYPE_NR -> mobileType = NETWORK_5G
            else -> mobileType = NETWORK_UNKNOWN
        }
        return mobileType
    }

    /**
     * Strips one pair of quotes only when both ends carry one, so "\"\"abc\"\"" loses just its
     * outer pair, and a string quoted at one end only comes back unchanged.
     */
    fun trimQuotes(str: String): String {
        var str = str

        // Remove leading and trailing quotes
        if (str.startsWith("\"") && str.endsWith("\"")) {
            str = str.substring(1, str.length - 1)
        }
        return str
    }
}
