package app.base

import android.content.Context

/** The application context, under the name the ongoing notification reads it by. */
object AppContextHolder {
    fun current(): Context = AppContext.getContext()
}
