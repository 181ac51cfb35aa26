/*
 * Answers connectivity questions through ConnectivityManager, TelephonyManager and WifiManager,
 * querying the services afresh on each call and keeping no state. Most checks obtain the
 * connectivity service through getConnectivityManager and then read the active network's
 * NetworkCapabilities on API 29 and above, or the older NetworkInfo below it. getNetworkType
 * chains isNetworkAvailable and isWifiConnected before reading the radio type, and getWifiSsid
 * gates on isWifiConnected.
 */
package app.battery.status

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.app.util.StringDecoder
import java.util.Locale

object NetworkUtils {
    /**
     * Codes from getNetworkType: 1 means no usable network, 6 Wi-Fi, 7 an unmapped radio type, and
     * the rest a mobile generation.
     */
    const val TYPE_3G: Int = 3
    const val TYPE_4G: Int = 4
    const val TYPE_5G: Int = 5
    const val TYPE_NONE: Int = 1
    const val TYPE_UNKNOWN: Int = 7
    const val TYPE_WIFI: Int = 6
    const val TYPE_2G: Int = 2

    @JvmStatic
    fun isConnected2(context: Context): Boolean {
        val connectivityManager =
            ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        return connectivityManager?.activeNetworkInfo?.isConnected ?: false
    }

    fun getConnectivityManager(context: Context): ConnectivityManager {
        // Looks the service up by a decoded name; null becomes a NullPointerException and a
        // non-ConnectivityManager result a ClassCastException, which the is* checks catch but
        // getActiveNetworkInfo does not.
        val connectivityManager =
            context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 166))
                ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 78))
        return connectivityManager as ConnectivityManager
    }

    /**
     * Checks whether the first segment of the active network's capabilities
     * description contains a given marker.
     */
    fun activeNetworkCapabilitiesContain(context: Context): Boolean {
        try {
            val connectivityManager = context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 179))
                ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 122))
            val connectivityManager2 = connectivityManager as ConnectivityManager
            val activeNetwork = connectivityManager2.activeNetwork ?: return false
            // Only the first split part is searched, lowercased in the ROOT locale, and only when
            // the split yields more than one part; any exception gives false.
            val parts = connectivityManager2.getNetworkCapabilities(activeNetwork).toString()
                .split(*arrayOf<String>())
            if (parts.size > 1) {
                val first = parts[0].lowercase(Locale.ROOT)
                if (first.contains(StringDecoder.decodeString(byteArrayOf(), 33))) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun isMobileConnected(context: Context): Boolean {
        var z = false
        try {
            val connMgr = getConnectivityManager(context)
            // API 29 and above decides from the active network's transports alone; older releases
            // need an active, connected NetworkInfo of type TYPE_MOBILE.
            if (Build.VERSION.SDK_INT >= 29) {
                // activeNetwork may be null; getNetworkCapabilities then returns null and the
                // result stays false.
                val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                if (networkCapabilities != null && networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    )
                ) {
                    z = true
                }
                return z
            }
            val networkInfo = connMgr.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun isWifiConnected(context: Context): Boolean {
        var z = false
        try {
            val connMgr = getConnectivityManager(context)
            // Same split as isMobileConnected but testing Wi-Fi, so a network with both transports
            // makes both checks true.
            if (Build.VERSION.SDK_INT >= 29) {
                val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                if (networkCapabilities != null && networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    )
                ) {
                    z = true
                }
                return z
            }
            val networkInfo = connMgr.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {

                return true
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        var z = false
        try {
            val connMgr = getConnectivityManager(context)
            // On API 29 and above only cellular, Wi-Fi or Ethernet transports count; below 29 any
            // connected NetworkInfo counts regardless of type.
            if (Build.VERSION.SDK_INT >= 29) {
                val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                if (networkCapabilities != null && (networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            ))
                ) {
                    z = true
                }
                return z
            }
            val networkInfo = connMgr.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun getNetworkType(context: Context): Int {

        // Order matters: Wi-Fi is checked before the telephony service, so a device on Wi-Fi with
        // a mobile radio reports TYPE_WIFI, and no network returns TYPE_NONE without touching
        // telephony.
        if (!isNetworkAvailable(context)) {
            return TYPE_NONE
        }
        if (isWifiConnected(context)) {
            return TYPE_WIFI
        }
        val telephonyManager =
            context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 255))
                ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 209))
        val networkType = (telephonyManager as TelephonyManager).networkType
        // Maps TelephonyManager.NETWORK_TYPE_* values to the generation constants above
        return when (networkType) {
            1, 2, 4, 7, 11 -> TYPE_2G
            3, 5, 6, 8, 9, 10, 12, 14, 15 -> TYPE_3G
            13 -> TYPE_4G
            20 -> TYPE_5G
            else -> TYPE_UNKNOWN
        }
    }

    fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        // Exceptions from getConnectivityManager propagate here.
        return getConnectivityManager(context).activeNetworkInfo
    }

    fun getWifiSsid(context: Context): String {
        // Returns the empty string when not on Wi-Fi, when the Wi-Fi service is missing, when no
        // configured network matches, or on any Throwable during the lookup.
        if (!isWifiConnected(context)) {
            return ""
        }
        val wifiManager =
            context.applicationContext
                .getSystemService(StringDecoder.decodeString(byteArrayOf(), 54)) as WifiManager?
        if (wifiManager != null) {
            try {
                val connectionInfo = wifiManager.connectionInfo
                if (connectionInfo != null) {
                    val config = wifiManager.configuredNetworks
                    if (config != null) {
                        // Takes the SSID of the first configured network whose networkId equals
                        // the current connection's, removing every occurrence of a decoded
                        // substring from it.
                        for (i in 0 until config.size) {
                            val wifiConfiguration = config[i]
                            if (wifiConfiguration != null && wifiConfiguration.networkId == connectionInfo.networkId) {
                                val wifiName = wifiConfiguration.SSID
                                if (wifiName != null) {
                                    return wifiName.replace(StringDecoder.decodeString(byteArrayOf(), 163), "")
                                }
                            }
                        }
                    }
                }
            } catch (th: Throwable) {
                // ignored, falls back to an empty name
            }
        }
        return ""
    }

    /** Converts a little-endian packed IPv4 address to dotted notation. */
    fun intToIp(i: Int): String {
        return (i and 255).toString() + "." + (i shr 8 and 255) + "." + (i shr 16 and 255) + "." + (i shr 24 and 255)
    }
}
