package airquality.report.model

/** Bases of the dated air-quality entries. */
object DateRecordBase {
    open class DateStampBase
    open class RecordBase
}
