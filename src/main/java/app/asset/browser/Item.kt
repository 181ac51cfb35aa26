package app.asset.browser

/** One row of a debug screen: its title and a description that may take a while to read. */
abstract class Item(val title: CharSequence) {

    open suspend fun getDescription(): CharSequence = ""
}

/** The row type of the debug screens' lists. */
typealias enabled = Item
