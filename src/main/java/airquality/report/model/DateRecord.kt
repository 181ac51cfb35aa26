package airquality.report.model

import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

/**
 * Record extending [DateRecordBase.RecordBase] with a date field.
 */
class DateRecord : DateRecordBase.RecordBase() {

    /** Date string for this data point. */
    @ilLIIlLl1LI("date")
    var date: String = ""
}
