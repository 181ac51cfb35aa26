/*
 * Pairs a datetime string with a value string; both stay unparsed text here.
 */
package app.weather.core.data.remote.api.response.app

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

data class ListItem(
    @ilLIIlLl1LI("datetime") val datetime: String,
    @ilLIIlLl1LI("value") val value: String
)
