/*
 * Data-binding adapters for the weatherIcon attribute map an icon key to a drawable resource
 * through WeatherIconMapper, log the key behind a decoded prefix through AppBootstrap, then set
 * that resource on the ImageView. Both skip all work when the key is null.
 */
package app.weather.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.fragment.util.AppBootstrap
import app.weather.icon.WeatherIconMapper
import com.app.util.StringDecoder

object WeatherIconAdapter {

    @JvmStatic
    @BindingAdapter("weatherIcon")
    fun setWeatherIcon(imageView: ImageView, iconKey: String?) {
        if (iconKey == null) return // দ্রুত bail out

        val res = WeatherIconMapper.getIconResource(iconKey)
        val msg = StringDecoder.decodeString(byteArrayOf(), 92) + iconKey
        AppBootstrap.log(msg)
        imageView.setImageResource(res)
    }

    @JvmStatic
    @BindingAdapter("weatherIcon")
    fun setWeatherIconUnchecked(imageView: ImageView, iconKey: String?) {
        // These are the same steps as setWeatherIcon, but the null check wraps the body instead of
        // returning early.
        if (iconKey != null) {
            val res = WeatherIconMapper.getIconResource(iconKey)
            val msg = StringDecoder.decodeString(byteArrayOf(), 43) + iconKey
            AppBootstrap.log(msg)
            imageView.setImageResource(res)
        }
    }
}
