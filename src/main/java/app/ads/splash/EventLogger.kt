package app.ads.splash

import android.content.Context
import com.app.util.StringDecoder

object EventLogger {

    fun init(context: Context) {
        RouteNavigator.navigateWithParam(
            context,
            StringDecoder.decodeString(byteArrayOf(107, -75, -87, 98, 103, 49, -19), 20),
            StringDecoder.decodeString(byteArrayOf(86, -70, -22, 37, 24, 6, -11, 113), 105)
        )
    }

    fun logEvent(context: Context) {
        RouteNavigator.navigateWithParam(
            context,
            StringDecoder.decodeString(byteArrayOf(-30, -66, -26, -90, -56), 49),
            StringDecoder.decodeString(byteArrayOf(59, -107, 59, -26, -80, 37, 84, 101), 72)
        )
    }

    fun logScreen(context: Context) {
        RouteNavigator.navigateWithParam(
            context,
            StringDecoder.decodeString(byteArrayOf(88, 105, -22, -45, -3, -18), 91),
            StringDecoder.decodeString(byteArrayOf(-116, 27, -39, -29, -8, 62), -66)
        )
    }
}
