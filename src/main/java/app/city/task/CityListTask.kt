package app.city.task

import app.city.data.cache.CityLoadTask
import app.city.model.CityInfo

/** Reads the saved cities from the database into the city cache and returns them. */
suspend fun CityListTask(): List<CityInfo> = CityLoadTask()()
