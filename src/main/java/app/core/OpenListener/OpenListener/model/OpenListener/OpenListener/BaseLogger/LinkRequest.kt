package app.core.OpenListener.OpenListener.model.OpenListener.OpenListener.BaseLogger

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

/**
 * Pairs a date string with a value string, each mutable and tagged ilLIIlLl1LI with its name.
 */
data class LinkRequest(
    @ilLIIlLl1LI("date") var date: String,
    @ilLIIlLl1LI("value") var value: String
)
