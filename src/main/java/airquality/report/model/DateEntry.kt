package airquality.report.model

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

/**
 * Entry extending [DateRecordBase.DateStampBase] with a date field.
 */
class DateEntry : DateRecordBase.DateStampBase() {

    /** Date string for this entry. */
    @ilLIIlLl1LI("date")
    var date: String = ""
}
