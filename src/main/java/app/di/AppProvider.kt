package app.di

import android.app.Application

/** What the app's objects get from the running application. */
interface AppProvider {
    val application: Application
}
