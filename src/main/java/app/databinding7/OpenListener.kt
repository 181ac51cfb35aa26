/*
 * Fills the weather header of a fragment whose binding is a NeoLayoutBinding from each realtime
 * result it observes. onChanged reads the realtime block and sets the weather icon, the rounded
 * temperature, an air-quality badge whose background and text both come from the AQI level name,
 * and a text looked up from the sky condition. Nothing changes when the result or its realtime
 * block is null.
 */
package app.databinding7

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.weather.databinding.neo.NeoLayoutBinding
import app.fragment.util.AppState
import app.text.lookup.StringTable
import app.text.quality.AirQualityTable
import app.ui.binding.base.BaseBindingFragment
import app.weather.binding.WeatherIconAdapter
import app.weather.data.remote.api.model.response.realtime.RealtimeData
import com.weather.data.remote.api.response.model.realtime.RealtimeResult
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import kotlin.math.roundToInt

class OpenListener(bootstrapCopy: AppBootstrap) : Observer<Any?> {
    val bootstrap: AppBootstrap
    override fun onChanged(result1: Any?) {
        // The bootstrap is read as a BaseBindingFragment so its binding is reachable; each binding
        // access below casts it to NeoLayoutBinding and throws ClassCastException if the binding
        // is another type.
        val fragByLifecycle: BaseBindingFragment<*, *> = bootstrap
        // A null value skips the update, but a non-null value of any other type throws here.
        val result1Detail = result1 as RealtimeResult?
        if (result1Detail != null) {
            val realtimeData: RealtimeData? = result1Detail.realtime
            if (realtimeData != null) {
                // The temperature set next is rounded to a whole number, so 21.5 shows as 22 and
                // -0.4 as 0.
                WeatherIconAdapter.setWeatherIconUnchecked(
                    (fragByLifecycle.binding as NeoLayoutBinding).iconView,
                    realtimeData.skycon
                )
                (fragByLifecycle.binding as NeoLayoutBinding).tempView.setText(
                    (realtimeData.temperature.roundToInt()).toString()
                )

                // The AQI is rounded before the lookup, so 74.6 is passed as 75.
                val colorValue: String =
                    AirQualityTable.getSectorName((realtimeData.airQuality.aqi.value.roundToInt()))
                // Background of the air-quality badge, chosen by the level text
                var backgroundRes = R.drawable.fz9
                // The hash picks a candidate case and the string comparison confirms it; if no
                // case matches or the match is not confirmed, fz9 stays as the background.
                when (colorValue.hashCode()) {
                    20248 -> colorValue == StringDecoder.decodeString(byteArrayOf(), 10)

                    24046 -> if (colorValue == StringDecoder.decodeString(byteArrayOf(), 233)) {
                        backgroundRes = R.drawable.od1
                    }

                    33391 -> if (colorValue == StringDecoder.decodeString(byteArrayOf(), 233)) {
                        backgroundRes = R.drawable.k81
                    }
                }
                // The badge text set below is a fixed prefix followed by the same level name that
                // chose the background.
                val cityNameView: TextView = (fragByLifecycle.binding as NeoLayoutBinding).cityNameView
                // The drawable is loaded from the application resources with no theme.
                cityNameView.setBackground(
                    ResourcesCompat.getDrawable(
                        AppState.application.resources,
                        backgroundRes,
                        null
                    )
                )
                (fragByLifecycle.binding as NeoLayoutBinding).cityNameView.setText(
                    (StringDecoder.decodeString(byteArrayOf(), 57) + colorValue)
                )
                (fragByLifecycle.binding as NeoLayoutBinding).maxTempView.setText(
                    StringTable.lookup(
                        realtimeData.skycon
                    )
                )
            }
        }
    }

    init {
        bootstrap = bootstrapCopy
    }
}
