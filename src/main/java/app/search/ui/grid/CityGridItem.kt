package app.search.ui.grid

import app.location.model.HotCity

/** A cell of the city search's hot-city grid. */
class CityGridItem(private val city: HotCity) {
    fun getCity(): HotCity = city
}
