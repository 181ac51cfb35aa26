/*
 * Turns a daily forecast into one calendar grid per month and publishes the grids through the
 * navigation view model. Forecasts are grouped by their 1-based month, and each group becomes a
 * PageItem. Each page's list starts with every menu item as a header, then blank DatedImage cells
 * up to the weekday of the month's first day, then one cell per day. Days with a forecast carry
 * its icon, count, code and date. The finished list replaces menuItemsLiveData's value in one
 * step.
 */
package app.calendar.ui.observer

import android.os.Build
import androidx.lifecycle.Observer
import app.binding.mapper7.NavigationViewModel
import app.calendar.ui.model.DatedImage
import app.calendar.ui.model.PageItem
import app.core.util.log.Logger
import app.strings.format.builder.LabelAppender
import app.weather.data.remote.api.model.response.forecast.DailyForecast
import i1Il1I1ili.IIii111.I11LllILLI.I11LllILLI.iLLiliL1L.iIi1LlllLI.RangeUtils
import app.weather.icon.WeatherIconMapper
import com.app.util.StringDecoder
import java.time.YearMonth
import java.util.Calendar

class MonthDataObserver(val viewModel: ImagePagerFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value or a null daily list ends the call without changing the published pages.
        val dailyForecast = value as DailyForecast? ?: return
        val daily = dailyForecast.daily ?: return

        // Convert to our forecast format
        val forecasts = RangeUtils.toForecasts(daily)

        // The cast throws ClassCastException if the held view model is not a NavigationViewModel.
        val navigationViewModel = viewModel.viewModel as NavigationViewModel

        // Organize forecasts by month
        val monthlyForecasts = forecasts.groupBy { forecast ->
            Calendar.getInstance().apply {
                time = forecast.date
            }.get(Calendar.MONTH) + 1 // Convert to 1-based month
        }

        // Use first forecast as reference
        val firstForecast = forecasts.first()

        Logger.logMessage(StringDecoder.decodeString(byteArrayOf(), 105),
            StringDecoder.decodeString(byteArrayOf(), 202) + monthlyForecasts.size)

        val pageItems = ArrayList<PageItem>()

        for ((month, monthForecasts) in monthlyForecasts) {
            Logger.logMessage(StringDecoder.decodeString(byteArrayOf(), 3),
                StringDecoder.decodeString(byteArrayOf(), 30) + month)

            // The element type is Any because the list mixes menu items with DatedImage cells.
            val datedImages = ArrayList<Any>()
            // Add all menu items first
            for (menuItem in navigationViewModel.menuItems) {
                datedImages.add(menuItem)
            }
            val dateRef = monthForecasts.first().date
            val calendar = Calendar.getInstance()
            calendar.time = dateRef
            val monthOneBased = calendar.get(Calendar.MONTH) + 1 // Calendar months are 0-based

            // Create a calendar for the first day of the month to get its day of week
            val calendarFirstDay = Calendar.getInstance()
            calendarFirstDay.time = dateRef
            calendarFirstDay.set(Calendar.DAY_OF_MONTH, 1)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is matched against each
            // menu item's dayOfWeek below.
            val firstDayOfWeek = calendarFirstDay.get(Calendar.DAY_OF_WEEK)

            // Get the number of days in the month
            val daysInMonth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The year comes from today's date, and lengthOfMonth applies leap years to it,
                // giving 29 for February of a leap year.
                val yearMonth = YearMonth.of(YearMonth.now().year, monthOneBased)
                yearMonth.lengthOfMonth()
            } else {
                // Fallback for older API levels
                val cal = Calendar.getInstance()
                // The day is set to 1 before the month so a long current day cannot roll over; on
                // 31 March, setting April first would normalise to 1 May.
                cal.set(Calendar.DAY_OF_MONTH, 1)
                cal.set(Calendar.MONTH, monthOneBased - 1)
                cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            }

            // Find the menu item for the first day of the month
            var startOffset = -1
            // The offset is the index of the first menu item with the month's first weekday. It
            // stays -1 if none matches, and then no blanks are added. If items run Monday to
            // Sunday and the month starts on Wednesday (4), the index is 2, giving two blanks.
            for (menuItem in navigationViewModel.menuItems) {
                if (menuItem.dayOfWeek == firstDayOfWeek) {
                    startOffset = navigationViewModel.menuItems.indexOf(menuItem)
                    break
                }
            }

            // Logs this page's month, first weekday, offset and day count.
            val tag = StringDecoder.decodeString(byteArrayOf(), 236)
            val builder = StringBuilder()
            LabelAppender.appendLabel(byteArrayOf(), 43, builder, monthOneBased)
            LabelAppender.appendSeparatedLabel(byteArrayOf(), 184, builder, firstDayOfWeek)
            LabelAppender.appendSeparatedLabel(byteArrayOf(), 74, builder, startOffset)
            Logger.logMessage(tag,
                builder.append(StringDecoder.decodeString(byteArrayOf(), 2)).append(daysInMonth).toString())

            // Add empty placeholders for days before the first day of month
            for (i in 0 until startOffset) {
                datedImages.add(DatedImage(""))
            }

            // Add actual days
            for (day in 1..daysInMonth) {
                // Find forecast for this day
                val forecast = monthForecasts.find { forecast ->
                    Calendar.getInstance().apply {
                        time = forecast.date
                    }.get(Calendar.DAY_OF_MONTH) == day
                }

                // Create proper DatedImage
                val datedImage = if (forecast != null) {
                    DatedImage(
                        day.toString(),
                        WeatherIconMapper.getIconResource(forecast.region),
                        forecast.count,
                        forecast.code,
                        firstForecast == forecast,
                        forecast.date
                    )
                } else {
                    DatedImage(day.toString())
                }

                datedImages.add(datedImage)
            }

            // The group key equals monthOneBased because both are read from the same Calendar
            // field of this group's forecasts.
            pageItems.add(PageItem(month, datedImages))
        }

        // LiveData's value setter must be called on the main thread.
        navigationViewModel.menuItemsLiveData.value = pageItems
    }
}
