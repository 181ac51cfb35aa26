package app.options

import app.location.address.PoiAddress

data class RenderOptions(val source: PoiAddress, val enabled: Boolean) {
    /** Whether the address is already among the saved locations, as [enabled]. */
    val flag: Boolean get() = enabled
}
