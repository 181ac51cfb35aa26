package app.options

import app.location.address.PoiAddress

data class RenderOptions(val source: PoiAddress, val enabled: Boolean)
