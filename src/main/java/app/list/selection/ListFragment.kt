package app.list.selection

import app.city.model.CityInfo
import app.router.core.Resolver
import com.chad.library.adapter.base.BaseQuickAdapter
import app.weather.data.remote.api.model.response.forecast.DailyForecast

/** The city list fragment (Resource.kt) under the name its observers and listeners take. */
typealias ListFragment = Resource

/** The rows' child-view click listener (delete button, location marker). */
typealias OpenListener = ItemClickListener

/** Observes the removed row's position. */
typealias ErrorObserver = ItemChangeObserver

/** Observes the current station's daily forecast. */
typealias LoadingObserver = BaseLogger

/** The adapter's rows, under the names the click listeners read them by. */
fun BaseQuickAdapter<*, *>.getData(): List<*> = data

fun BaseQuickAdapter<*, *>.getItems(): List<*> = data

fun Resource.getAdapter(): ListItem = adapter

fun Resource.getViewModel(): ListViewModel = viewModel

/** Removes [item] from the saved cities (see ItemSelectionJob). */
suspend fun ItemSelectionTask(item: CityInfo, model: ListViewModel, index: Int) = ItemSelectionJob(item, model, index).run()

/** Writes [forecast] into the city list (see loadListTask). */
suspend fun LoadListTask(forecast: DailyForecast, model: ListViewModel) = loadListTask(model, forecast)

/** The finder option naming the wanted service entry. */
var Resolver<*>.group: String
    get() = name
    set(value) {
        name = value
    }
