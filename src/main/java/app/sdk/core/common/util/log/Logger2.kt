package app.sdk.core.common.util.log

/** The SDK helpers' log under the name they import: exceptions go to [app.base.core.common.report.logging.ExceptionLogger]. */
typealias Logger2 = app.base.core.common.report.logging.ExceptionLogger
