package app.data.lib.config.constants

/** Names of the daily reset work: its log tag and its unique work and record name. */
object AppConstants {
    object TokenConfig {
        fun workerTag(): String = "DailyResetWorker"

        fun workerName(): String = "daily_reset"
    }
}
