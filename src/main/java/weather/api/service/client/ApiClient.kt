/*
 * Creates the weather and city Retrofit services. Each call builds a new Retrofit from
 * ConfigStore.baseUrl as it is at that moment, so a changed base URL applies only to services
 * created afterwards. Both services share one Gson that names JSON fields by the annotation's
 * value when a field has one, and both get the RxJava 3 call adapter.
 */
package weather.api.service.client

import app.config.remote.ConfigStore
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import weather.api.service.CityService
import weather.api.service.WeatherService

/** Builds the weather and city API services against [ConfigStore.baseUrl]. */
object ApiClient {

    // JSON names come from the fields' @ilLIIlLl1LI value where they carry one.
    private val gson = GsonBuilder().setFieldNamingStrategy { field ->
        field.getAnnotation(ilLIIlLl1LI::class.java)?.value ?: FieldNamingPolicy.IDENTITY.translateName(field)
    }.create()

    @JvmStatic
    fun createWeatherService(): WeatherService = retrofit().create(WeatherService::class.java)

    @JvmStatic
    fun createCityService(): CityService = retrofit().create(CityService::class.java)

    private fun retrofit(): Retrofit {
        val baseUrl = ConfigStore.baseUrl
        // Retrofit rejects a base URL without a trailing slash, so one is added when missing:
        // api/v1 becomes api/v1/.
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }
}
