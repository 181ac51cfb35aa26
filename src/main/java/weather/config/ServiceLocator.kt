package weather.config

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The geo service's client. Its address is a setting: the system property app.geo.baseUrl,
 * by default a host of this machine.
 */
object ServiceLocator {
    const val PROP_BASE_URL = "app.geo.baseUrl"

    class Server(val retrofit: Retrofit) {
        inline fun <reified T> create(): T = retrofit.create(T::class.java)
    }

    @Volatile
    private var server: Server? = null

    @JvmStatic
    fun server(): Server = server ?: synchronized(this) {
        server ?: Server(
            Retrofit.Builder()
                .baseUrl(System.getProperty(PROP_BASE_URL, "http://127.0.0.1/").let { if (it.endsWith("/")) it else "$it/" })
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        ).also { server = it }
    }
}
