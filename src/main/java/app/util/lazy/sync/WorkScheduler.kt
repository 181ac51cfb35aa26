/*
 * Schedules one-time WorkManager jobs keyed by the worker class name, cancels them by that same
 * key, and stores a last-run record for each worker in preferences. enqueue builds constraints
 * from an optional builder lambda, logs the request, passes the class name as input data and
 * enqueues unique work, so the policy decides what happens to a pending job with the same name.
 * saveRecord and loadRecord use the class name as the preference key, so loadRecordByName reads
 * the same entry when given Class.name.
 */
package app.util.lazy.sync

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson
import com.app.util.StringDecoder

import app.text.builder.core.DecodedAppender
import app.crypto.aes.AppHolder
import app.crypto.aes.JsonUtils
import app.crypto.aes.log.printer.AppLogger
import app.prefs.PrefsStore2

import java.util.concurrent.TimeUnit

object WorkScheduler {

    /**
     * The Gson instance is created only on first access.
     */
    private val gson: Gson by lazy { Gson() }

    private val tagKey      = StringDecoder.decodeString(byteArrayOf(), 161)
    @JvmField
    val dataKey             = StringDecoder.decodeString(byteArrayOf(), 164)

    fun enqueue(
        workerClass: Class<out BackgroundWorker>,
        delayMs: Long = 0L,
        policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE,
        buildConstraints: (Constraints.Builder.() -> Unit)? = null
    ) {
        // With no lambda, the empty builder yields constraints with no requirements.
        val constraints = Constraints.Builder().apply { buildConstraints?.invoke(this) }.build()
        // The fully qualified class name serves as the unique-work name, log text and input value,
        // so cancelWork and the record lookups must use the same name.
        val workTag = workerClass.name
        val logger = AppLogger.instance.createTagHolder(StringDecoder.decodeString(byteArrayOf(), 158))
        val source = StringDecoder.decodeString(byteArrayOf(), 240)
        // Log line: decoded prefix and worker name, then the delay
        val message = StringBuilder()
        DecodedAppender.append(byteArrayOf(), 210, message, workTag)
        logger.debug(source, message.append(StringDecoder.decodeString(byteArrayOf(), 103)).append(delayMs).toString())

        val inputData = Data.Builder()
            .putString(StringDecoder.decodeString(byteArrayOf(), 188), workTag)
            .build()

        val request = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(constraints)
            .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .build()

        // With the default REPLACE, a pending job of the same name is cancelled and replaced by
        // this request.
        WorkManager.getInstance(AppHolder.context)
            .enqueueUniqueWork(workTag, policy, request)
    }

    fun cancelWork(workerClass: Class<out BackgroundWorker>) {
        val workTag = workerClass.name
        val logger = AppLogger.instance.createTagHolder(StringDecoder.decodeString(byteArrayOf(), 234))
        val source = StringDecoder.decodeString(byteArrayOf(), 31)
        val message = StringBuilder()
        logger.debug(source, DecodedAppender.appendAndBuild(byteArrayOf(), 66, message, workTag))
        // Cancels by unique name only, so work enqueued under any other name is untouched.
        WorkManager.getInstance(AppHolder.context).cancelUniqueWork(workTag)
    }

    fun saveRecord(workerClass: Class<out BackgroundWorker>, success: Boolean) {
        val record = RunRecord(
            timestamp = System.currentTimeMillis(),
            success = success
        )
        // Overwrites any earlier record for this worker, so only the latest run is kept.
        PrefsStore2.instance.putSerializable(workerClass.name, record)
    }

    fun loadRecord(workerClass: Class<out BackgroundWorker>): RunRecord? {
        // Any exception while reading or parsing yields null instead of propagating.
        return try {
            val prefs = PrefsStore2.instance
            val json = prefs.getString(workerClass.name, "")
            JsonUtils.fromJson4(json ?: "", RunRecord::class.java)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Takes the key directly, for callers that hold only the class name as a string.
     */
    fun loadRecordByName(workerName: String): RunRecord? {
        return try {
            val json = PrefsStore2.instance.getString(workerName, "")
            JsonUtils.fromJson4(json ?: "", RunRecord::class.java)
        } catch (_: Exception) {
            null
        }
    }
}
