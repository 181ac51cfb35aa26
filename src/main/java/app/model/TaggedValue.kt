package app.model

data class TaggedValue(
    var key: String = "",
    var value: String = "",
    var source: String = ""
) {
    // Kept out of equals, hashCode and toString.
    var payload: Any? = null
}
