/*
 * Holds a response: an integer status, an optional regeocode payload of type T, and info and
 * infocode strings.
 */
package app.geocode

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

class ApiResponse<T> {
    @ilLIIlLl1LI("status")
    var status: Int = 0

    @ilLIIlLl1LI("regeocode")
    var regeocode: T? = null

    @ilLIIlLl1LI("info")
    var info: String = ""

    @ilLIIlLl1LI("infocode")
    var infocode: String = ""
}
