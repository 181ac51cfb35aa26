package app.util.res.strings

import android.content.Context
import androidx.annotation.StringRes

/** Reads the app's string resources for the settings list. */
object ResourceStrings {

    fun getString(context: Context, @StringRes id: Int): String = context.getString(id)
}
