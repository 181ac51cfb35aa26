package app.city.data.cache

import app.city.model.CityInfo

class CityLoadTask {


    suspend operator fun invoke() : List<CityInfo> {

        val list = LocalCache.dao.getAllCities()

        LocalCache.setItems(list)

        return list
    }
}
