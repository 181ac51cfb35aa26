package app.di

import android.app.Application
import com.google.gson.Gson

/** What the app's objects get from the running application. */
interface AppProvider {
    val application: Application
    fun gson(): Gson = Gson()
    fun getGson(): Gson = gson()
}
