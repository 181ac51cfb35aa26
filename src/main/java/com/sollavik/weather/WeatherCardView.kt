/*
 * A weather card view that inflates its layout into itself, shows current conditions and a date
 * label, and reads a weather summary aloud. Callers push data through setDaysData, setHoursData
 * and setRealData, which store it in fields. buildShareText later combines all three with the
 * selected location, so speech has text only after every setter has run. bind wires the speak and
 * link clicks and a lifecycle observer. The speech listener registered in init drives the
 * speakView animation and MusicService around each utterance.
 */
package com.sollavik.weather

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.UtteranceProgressListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.dalravik.MusicService
import com.dlsj.ydqxz.R
import com.app.util.StringDecoder

import app.common.ui.toast.ToastUtils
import app.download.listener.RouteNavigator
import app.weather.base.common.log.console.Logger2
import app.weather.data.source.model.DateUtils
import app.geo.base.Item
import app.geo.base.TempInfo
import app.geo.base.WeatherDetail
import app.weather.model.PrecipitationForecast
import app.core.feature.weather.location.LocationRepository
import app.weather.ui.common.core.content.resource.Resource
import app.weather.ui.common.core.databinding.WeatherCardBinding
import app.tracking.EventTracker
import app.weather.ui.common.core.util.AdRequest
import app.weather.ui.common.core.util.bindWeatherCardBg
import app.weather.ui.common.core.util.bindWeatherIcon
import app.weather.ui.common.core.util.orIfEmpty
import java.util.Date

/**
 * 天气信息卡片
 */
class WeatherCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init; every view update in this class goes through it.
     */
    private val binding: WeatherCardBinding

    /**
     * Hourly data set by setHoursData. getTemperature reads it for the min/max pair and
     * getWeaterName for the first/last pair.
     */
    private var hoursData: TempInfo? = null
    /**
     * First entry of the day list from setDaysData. buildShareText needs both this and realData.
     */
    private var currentDay: WeatherDetail? = null
    private var realData: WeatherDetail? = null

    private var dateText = ""
    private var dayLabel = ""

    /**
     * The link click handler navigates only when this is non-empty.
     */
    private var linkUrl = ""

    init {
        // Fetches a system service by a decoded name and casts it. The cast throws
        // ClassCastException if the service is not a LayoutInflater.
        val inflater = context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 167)) as LayoutInflater

        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.weather_card, this, true)

        // The listener is registered at construction, before bind attaches AdRequest, so callbacks
        // are in place for the first utterance.
        setupSpeechListener()
    }

    /**
     * Scans every hourly item, parsing its temperature with toString().toInt(). For example, 18,
     * 25 and 21 give Pair(18, 25). Returns null when there is no hourly data or the list is empty.
     * A non-numeric temperature throws NumberFormatException.
     */
    private fun getTemperature(): Pair<Int, Int>? {
        val data = hoursData

        if (data != null) {

            val items = data.items

            if (!items.isNullOrEmpty()) {
                // Seeding both bounds with the first item means a single item yields (t, t).
                var min = items!![0].temperature.toString().toInt()
                var max = min

                items.forEach { item ->
                    val currentTemp = item.temperature.toString().toInt()

                    if (currentTemp > max) {
                        max = currentTemp
                    }

                    if (currentTemp < min) {
                        min = currentTemp
                    }
                }

                return Pair(min, max)
            }

            return null
        }

        return null
    }

    /**
     * Pairs the windName of the first and last hourly items. With a single item both halves are
     * equal, which buildShareText treats as unchanged.
     */
    private fun getWeaterName(): Pair<String, String>? {
        val data = hoursData

        if (data != null) {

            val items = data.items

            if (!items.isNullOrEmpty()) {
                return Pair(
                    items!![0].windName.toString(),
                    items[items.size - 1].windName.toString()
                )
            }

            return null
        }

        return null
    }

    /**
     * Builds one sentence in this order: an hour-dependent phrase, the address, the day
     * description and hint, the windName pair, then realData's wind direction, level and air
     * quality. Returns an empty string when currentDay, realData, the selected location, hoursData
     * or the wind pair is missing; speakWeather treats that as no data.
     */
    private fun buildShareText(): String {

        val weaterName = getWeaterName()

        val daysData = currentDay
        val realData = realData

        if (daysData != null && realData != null) {
            val location = LocationRepository.selectedLiveData.value

            if (location != null && hoursData != null && weaterName != null) {

                // The !! throws NullPointerException if the selected value holds no location.
                val locationInfo = location.getOrNull()!!

                val currTime = System.currentTimeMillis()

                val date = Date(currTime)

                // The hour comes from formatting the current time with a decoded pattern. toInt
                // throws if the formatted text is not a plain integer.
                val currHour = DateUtils.formatDate(date, StringDecoder.decodeString(byteArrayOf(), 194)).toInt()

                val strBuffer: StringBuffer = StringBuffer()
                strBuffer.append(StringDecoder.decodeString(byteArrayOf(), 173))


                // Values 0 through 18 inclusive take the first phrase. For example, 18 takes the
                // first phrase and 19 the second.
                if (currHour in 0..18) {
                    strBuffer.append(StringDecoder.decodeString(byteArrayOf(), 195))
                } else {
                    strBuffer.append(StringDecoder.decodeString(byteArrayOf(), 127))
                }

                strBuffer.append(locationInfo.fullAddress)
                strBuffer.append(StringDecoder.decodeString(byteArrayOf(), 102))
                strBuffer.append(daysData.description.toString())
                strBuffer.append(StringDecoder.decodeString(byteArrayOf(), 36))
                strBuffer.append(daysData.hint).append(StringDecoder.decodeString(byteArrayOf(), 45))

                // Equal first and last names produce a single phrase. Otherwise both names are
                // joined with '转'.
                if (weaterName.first == weaterName.second) {
                    strBuffer.append(StringDecoder.decodeString(byteArrayOf(), 150)).append(weaterName.first).append(',')
                } else {
                    strBuffer.append(StringDecoder.decodeString(byteArrayOf(), 83)).append(weaterName.first).append('转').append(weaterName.second).append(',')
                }

                strBuffer.append(realData.windDirection).append(realData.windLevel).append(StringDecoder.decodeString(byteArrayOf(), 166)).append(realData.airQuality)

                return strBuffer.toString()

            } else {
                return ""
            }
        }

        return ""
    }

    @Suppress("UNUSED_PARAMETER")
    private fun showPicker(manager: FragmentManager) {
    }

    /**
     * On start, the listener logs, shows a toast, calls MusicService.play and starts the
     * animation. On done or error, it calls MusicService.start and rewinds the animation.
     * Callbacks may arrive off the main thread, so view changes are posted to the main looper
     * unless already on it.
     */
    private fun setupSpeechListener() {
        AdRequest.getInstance().setSpeechListener(object : UtteranceProgressListener() {

            override fun onStart(utteranceId: String?) {
                Logger2.log(StringDecoder.decodeString(byteArrayOf(), 77))

                ToastUtils.showShortAsync(StringDecoder.decodeString(byteArrayOf(), 89))
                MusicService.play(context)

                if (Looper.myLooper() == Looper.getMainLooper()) {
                    binding.speakView.playAnimation()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        binding.speakView.playAnimation()
                    }
                }
            }

            override fun onDone(utteranceId: String?) {
                Logger2.log(StringDecoder.decodeString(byteArrayOf(), 8))

                MusicService.start(context)

                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // Resetting to frame 0 before pausing leaves the icon at its first frame
                    // rather than wherever playback stopped.
                    binding.speakView.frame = 0
                    binding.speakView.pauseAnimation()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        binding.speakView.frame = 0
                        binding.speakView.pauseAnimation()
                    }
                }
            }

            override fun onError(utteranceId: String?) {
                Logger2.log(StringDecoder.decodeString(byteArrayOf(), 105))

                MusicService.start(context)


                if (Looper.myLooper() == Looper.getMainLooper()) {
                    binding.speakView.frame = 0
                    binding.speakView.pauseAnimation()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        binding.speakView.frame = 0
                        binding.speakView.pauseAnimation()
                    }
                }
            }
        })
    }

    /**
     * With no summary text, shows a toast and returns without speaking. Otherwise AdRequest speaks
     * the text and any error message is shown as a toast.
     */
    private fun speakWeather() {
        val content = buildShareText()

        if (content.isEmpty()) {
            ToastUtils.show(StringDecoder.decodeString(byteArrayOf(), 187))
            return
        }

        AdRequest.getInstance().speak(content) { errorMsg ->
            ToastUtils.show(errorMsg)
        }
    }

    /**
     * 绑定数据和外部行为
     */
    fun bind(lifecycleOwner: LifecycleOwner, window: Resource, activity: Activity) {
        // Each click reports a tracking event before speaking.
        binding.speakView.setOnClickListener {
            EventTracker.reportSpeakClick()

            speakWeather()
        }

        AdRequest.getInstance().attach(context, lifecycleOwner)

        // Each call to bind adds another observer. On pause or stop, the observer does the same
        // reset as onDone: MusicService.start and the animation rewound to frame 0.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 81) + event)

            if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_PAUSE) {
                MusicService.start(context)
                binding.speakView.frame = 0
                binding.speakView.pauseAnimation()
            }
        })


        // The tracking event is reported on every click. Enabling the window and navigating happen
        // only when linkUrl is non-empty.
        binding.linkView.setOnClickListener {
            EventTracker.reportEvent01()

            val localLinkUrl = linkUrl

            if (localLinkUrl.isNotEmpty()) {
                window.setEnabled(true)

                RouteNavigator.navigateToPage(
                    context, RouteNavigator.RouteRequest(
                        localLinkUrl,
                        StringDecoder.decodeString(byteArrayOf(), 126)
                    )
                )
            }
        }
    }

    /**
     * 填充日期数据
     */
    fun setDaysData(li: Item) {
        // 获取当天数据给 UI 展示

        val day = li.items

        // Only the first day is used. A null list throws NullPointerException and an empty one
        // throws IndexOutOfBoundsException.
        val dayData = day!![0]

        currentDay = dayData

        dayLabel = dayData.hint.toString()
        dateText = dayData.description.toString()

        // The label is the day description, a decoded separator, then the hint.
        binding.dateView.text = dayData.description.toString() + StringDecoder.decodeString(byteArrayOf(), 215) + dayData.hint + ""
    }

    /**
     * 填充逐小时温度数据
     */
    fun setHoursData(data: TempInfo) {
        // Only stored; nothing on screen changes. buildShareText reads it later.
        this.hoursData = data
    }

    fun setMinuteData(precipitationForecast: PrecipitationForecast) {
    }

    /**
     * 填充详细 天气数据
     */
    fun setRealData(data: WeatherDetail) {
        // Stored for buildShareText, then the views are filled from the same object.
        this.realData = data

        // An empty airQuality falls back to a decoded default, shown after a leading space.
        binding.labelView.text = " " + (data.airQuality.orIfEmpty(StringDecoder.decodeString(byteArrayOf(), 45)))

        // 温度
        binding.tempView.text = data.temperature.orIfEmpty() + ""
        // 风向
        binding.windView.text = data.windName.orIfEmpty()
        // 风级
        binding.windLevelView.text = data.windDirection.orIfEmpty() + data.windLevel + ""
        // 湿度
        binding.humidityView.text = data.humidity.orIfEmpty()

        binding.lifeIconView.bindWeatherIcon(data)

        // The speak button is made visible only here, once real data has arrived.
        binding.speakView.visibility = View.VISIBLE

        binding.weatherIconView.bindWeatherCardBg(data)
    }

    /**
     * The card's bottom edge in its parent's coordinates, which is valid only after layout; before
     * the first layout pass it is 0.
     */
    val cardViewBottom: Int
        get() {
            return binding.cardView.bottom
        }

}
