package app.asset.browser

import android.content.Context
import app.base.AppContext

/** A row of the info screen: its description is its [getText]; a tap hands it the screen's context. */
abstract class BaseItem(title: CharSequence) : Item(title) {

    abstract suspend fun getText(): CharSequence

    override suspend fun getDescription(): CharSequence = getText()

    /** Called when the row is tapped, with the row's context and place. */
    open fun onContextAttached(context: Context?, position: Int) {}

    fun getAppContext(): Context = AppContext.getAppContext()
}
