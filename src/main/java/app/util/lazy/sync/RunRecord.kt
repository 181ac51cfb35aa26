package app.util.lazy.sync

import java.io.Serializable

/** When a worker last ran and whether it succeeded, as [WorkScheduler] saves it. */
data class RunRecord(val timestamp: Long, val success: Boolean) : Serializable
