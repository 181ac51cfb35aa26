package app.ui.item

data class Item(
    val type: Int,
    var title: String,
    var imageResId: Int,
    var description: String
) {
    /** Shows [value] as the cell's text. */
    fun setValue(value: String) {
        description = value
    }
}
