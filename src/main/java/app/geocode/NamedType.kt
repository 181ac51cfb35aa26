/*
 * Pairs a name with a type, both held as non-null untyped values.
 */
package app.geocode

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

data class NamedType(
    @ilLIIlLl1LI("name") val name: Any,
    @ilLIIlLl1LI("type") val type: Any,
)
