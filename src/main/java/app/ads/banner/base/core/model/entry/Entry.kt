package app.ads.banner.base.core.model.entry

data class Entry(
    val name: String,
    val type: String,
    val value: String
) {
    @JvmName("nameOf")
    fun getName(): String = name

    @JvmName("typeOf")
    fun getType(): String = type
}
