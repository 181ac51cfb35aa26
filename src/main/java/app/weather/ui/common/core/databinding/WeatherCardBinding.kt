/*
 * Binding for the weather card: the constructor finds its eleven views by id once, each typed to
 * the widget it needs, so card code sets text, images and the animation without casting.
 */
package app.weather.ui.common.core.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.base.PlainLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.dlsj.ydqxz.R

/** Binding of layout weather_card, looked up by id. */
class WeatherCardBinding(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val cardView: View = root.findViewById(R.id.wx_weather_card)
    /**
     * Despite its name this is the wx_weather_bg view, a plain View, which suits the
     * bindWeatherCardBg extension.
     */
    val weatherIconView: View = root.findViewById(R.id.wx_weather_bg)
    val dateView: TextView = root.findViewById(R.id.wx_weather_date)
    val tempView: TextView = root.findViewById(R.id.wx_weather_temp)
    val lifeIconView: ImageView = root.findViewById(R.id.wx_weather_icon)
    /**
     * Text view under the wx_weather_aqi id.
     */
    val labelView: TextView = root.findViewById(R.id.wx_weather_aqi)
    val windView: TextView = root.findViewById(R.id.wx_weather_wind)
    val windLevelView: TextView = root.findViewById(R.id.wx_weather_wind_level)
    val humidityView: TextView = root.findViewById(R.id.wx_weather_humidity)
    val speakView: LottieAnimationView = root.findViewById(R.id.wx_weather_speak)
    val linkView: TextView = root.findViewById(R.id.wx_weather_link)
}
