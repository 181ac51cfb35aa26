/*
 * Binds weather models to views through data-binding adapters, each turning a WeatherDetail,
 * Weather or TempInfo into text or a drawable resource for a TextView, ImageView, View or
 * LabeledTextRow. Each icon and background adapter also writes the chosen resource id into the
 * model's sourceType while that field is still 0. Adapters that take a nullable model skip binding
 * on null.
 */
package app.iconmap

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.geo.base.ForecastFormatter
import app.geo.base.TempInfo
import app.geo.base.TimeHelper
import app.geo.base.Weather
import app.geo.base.WeatherDetail
import app.geo.base.mapKeyToIconPrimary
import app.geo.base.mapKeyToIconQuaternary
import app.geo.base.mapKeyToIconTertiary
import app.log.LogUtil
import com.app.util.StringDecoder

/**
 *   天气相关的数据绑定适配器
 */

@BindingAdapter("defaultText")
fun setDefaultText(
    view: TextView,
    defaultText: Any,
) {
    val text = StringDecoder.decodeString(byteArrayOf(), 66)
    view.text = text
}

@BindingAdapter("weatherTimeAndWeek")
fun bindWeatherTimeAndWeek(textView: TextView, weather: WeatherDetail?) {
    weather?.let {
        // Once weather is present, recordDate must be non-null, since the !! throws
        // NullPointerException otherwise.
        val date = TimeHelper.instance.formatDate(it.recordDate!!)
        val week = it.dateString
        // Joins the formatted date and dateString with a decoded separator between them.
        val text = date + StringDecoder.decodeString(byteArrayOf(), 113) + week
        textView.text = text
    }
}

@BindingAdapter("weatherShareBg")
fun bindWeatherShareBg(imageView: View, weather: WeatherDetail?) {
    weather?.let {
        // Share backgrounds use the day mapping of the weather code, while card backgrounds below
        // use the night mapping, and both set a view background rather than an image.
        val iconRes = getDayIcon(it.weatherCode.toString())
        // sourceType works as a once-set slot where 0 means unset: with sourceType 0 and a
        // resolved id, the id is stored, and any nonzero value left by an earlier bind is kept.
        if (weather.sourceType == 0) weather.sourceType = iconRes
        imageView.setBackgroundResource(iconRes)
    }
}

@BindingAdapter("weatherCardBg")
fun bindWeatherCardBg(imageView: View, weather: WeatherDetail?) {
    weather?.let {
        val iconRes = getNightIcon(it.weatherCode.toString())
        if (weather.sourceType == 0) weather.sourceType = iconRes
        imageView.setBackgroundResource(iconRes)
    }
}

@BindingAdapter("weatherIcon")
fun bindWeatherIconWithLog(view: ImageView, weather: WeatherDetail?) {
    weather?.let {
        val iconRes = mapKeyToIconPrimary(it.weatherCode.toString())
        LogUtil.log(StringDecoder.decodeString(byteArrayOf(), 29) + weather.weatherCode)
        if (weather.sourceType == 0) weather.sourceType = iconRes
        view.setImageResource(iconRes)
    }
}
@BindingAdapter("weatherIcon")
fun bindWeatherIcon(view: ImageView, weather: WeatherDetail?) {
    weather?.let {
        // Maps through the tertiary table instead of the primary one used just above.
        val iconRes = mapKeyToIconTertiary(it.weatherCode.toString())
        LogUtil.log(StringDecoder.decodeString(byteArrayOf(), 218) + weather.weatherCode)
        if (weather.sourceType == 0) weather.sourceType = iconRes
        view.setImageResource(iconRes)
    }
}
@BindingAdapter("weatherBg")
fun bindWeatherBg(imageView: ImageView, weather: WeatherDetail?) {
    weather?.let {
        // Unlike the background adapters above, this sets the image source of the ImageView.
        val iconRes = getIconForCondition(it.weatherCode.toString())
        if (weather.sourceType == 0) weather.sourceType = iconRes
        imageView.setImageResource(iconRes)
    }
}

@BindingAdapter("label")
fun bindLabel(labeledTextRow: LabeledTextRow, text: CharSequence) {
    labeledTextRow.label = text
}

@BindingAdapter("android:text")
fun bindText(labeledTextRow: LabeledTextRow, text: CharSequence) {
    // Routes android:text on a LabeledTextRow to its text property, leaving label to the adapter
    // above.
    labeledTextRow.text = text
}

@BindingAdapter("lifeIcon")
fun bindLifeIcon(imageView: ImageView, weather: WeatherDetail) {
    // weather is non-null here, so there is no null check.
    val iconRes = mapKeyToIconPrimary(weather.weatherCode.toString())
    if (weather.sourceType == 0) weather.sourceType = iconRes
    imageView.setImageResource(iconRes)
}

/**
 * This function has no binding annotation, so it must be called directly. isTertiary picks both
 * the input and the table: true maps visibility through the tertiary table, and false maps
 * weatherCode through the quaternary table.
 */
fun bindLifeIconForState(imageView: ImageView, weather: Weather?, isTertiary: Boolean) {
    weather?.let {
        val iconRes = if (isTertiary) {
            mapKeyToIconTertiary(
                it.visibility.toString()
            )
        } else {
            mapKeyToIconQuaternary(it.weatherCode.toString())
        }
        // Logs visibility in both branches.
        LogUtil.log(StringDecoder.decodeString(byteArrayOf(), 63) + weather.visibility)
        if (weather.sourceType == 0) weather.sourceType = iconRes
        imageView.setImageResource(iconRes)
    }
}

@BindingAdapter("weatherHighAndLowTemp")
fun bindHighAndLowTemp(textView: TextView, tempInfo: TempInfo) {
    // rangeOf returns a pair that is destructured into high and low, then joined as high, a
    // decoded separator, and low.
    val (high, low) = ForecastFormatter().rangeOf(tempInfo)
    val text = high + StringDecoder.decodeString(byteArrayOf(), 240) + low + ""
    textView.text = text
}
