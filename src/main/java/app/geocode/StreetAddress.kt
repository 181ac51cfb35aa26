/*
 * Holds one street address entry; street, number, location, direction and distance are all
 * nullable, untyped values.
 */
package app.geocode

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

data class StreetAddress(
    @ilLIIlLl1LI("direction") val direction: Any?,
    @ilLIIlLl1LI("distance") val distance: Any?,
    @ilLIIlLl1LI("location") val location: Any?,
    @ilLIIlLl1LI("number") val number: Any?,
    @ilLIIlLl1LI("street") val street: Any?,
)
