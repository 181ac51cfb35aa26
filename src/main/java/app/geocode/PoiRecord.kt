package app.geocode

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

/** 单条 POI 的 JSON 字段。 */
data class PoiRecord(
    @ilLIIlLl1LI("address") val address: Any?,
    @ilLIIlLl1LI("businessarea") val businessArea: Any?,
    @ilLIIlLl1LI("direction") val direction: Any?,
    @ilLIIlLl1LI("distance") val distance: Any?,
    @ilLIIlLl1LI("id") val id: Any?,
    @ilLIIlLl1LI("location") val location: Any?,
    @ilLIIlLl1LI("name") val name: String?,
    @ilLIIlLl1LI("poiweight") val poiWeight: Any?,
    @ilLIIlLl1LI("tel") val tel: Any?,
    @ilLIIlLl1LI("type") val type: Any?,
)
