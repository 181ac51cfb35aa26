package app.core.OpenListener.OpenListener.model.OpenListener.OpenListener.BaseLogger

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

/**
 * Holds one dated record of average, maximum, minimum and probability doubles; each mutable field
 * is tagged ilLIIlLl1LI with its own name.
 */
data class BidResultBuilder(
    @ilLIIlLl1LI("avg") var avg: Double,
    @ilLIIlLl1LI("date") var date: String,
    @ilLIIlLl1LI("max") var max: Double,
    @ilLIIlLl1LI("min") var min: Double,
    @ilLIIlLl1LI("probability") var probability: Double
)
