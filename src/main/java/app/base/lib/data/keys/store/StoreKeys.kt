package app.base.lib.data.keys.store

/**
 * The store keys of the display counts the info screen reads. Their names are hidden in the app and are
 * not known here; hidden strings read as empty at run time, and so do these.
 */
object StoreKeys {
    fun getPrimaryCountKey(): String = ""
    fun getSecondaryCountKey(): String = ""
    fun getTertiaryCountKey(): String = ""
}
