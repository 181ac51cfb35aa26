/*
 * Runs the consent-dialog and runtime-permission flow and reports each outcome as a Boolean
 * through Callback2. The dialog flows pick between two dialog types based on RootDetector state,
 * log an analytics event through EventReporter, and hand the dialog's RxJava result, observed on
 * the main thread, to a handler class. The shared denialCount is reset at the start of
 * requestIfIntervalPassed and advanced by retryConsentDialog, which limits how often the consent
 * dialog is shown again. requestPermissions asks for one permission on its own first, then
 * requests the remaining permissions, and reports progress through two separate callbacks.
 */
package app.ads.splash

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.banner.base.PermissionState
import app.ads.timing.IntervalTracker
import app.binding.layout.EventReporter
import app.binding.layout.timer.RequestTimer
import app.config.builder.ServiceFacade
import app.core.logging.Logger2
import app.db.dao.SharedPrefs
import app.dialog.choice.Resource
import app.factory.SessionRepository
import app.flow.bridge.observeUntil
import app.permissions.PermissionRequester
import app.prefs.PrefsStore2
import app.security.rootcheck.RootDetector
import app.state.event.Callback2
import app.text.format.AdTypeFormatter
import app.ui.consent.dialog.AgreementDialogFragment
import app.ui.consent.dialog.ConsentDialogFragment
import app.ui.consent.dialog.IntroDialogFragment
import app.ui.consent.dialog.TipDialogFragment
import ads.facade.NetworkConfig
import com.app.util.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PermissionHelper {

    /**
     * Renames the JVM getter so it does not clash with the getInstance() function below, which has
     * the same JVM signature; both return this singleton.
     */
    @get:JvmName("instanceValue")
    val instance: PermissionHelper get() = this

    fun getInstance(): PermissionHelper = this

    /** Shows the consent dialog again; the dialogs' result handlers call it after a refusal. */
    fun request(helper: PermissionHelper, activity: FragmentActivity, callback: Callback2<Boolean>) =
        helper.retryConsentDialog(activity, callback)

    /**
     * With the value 2, a refusal leads to one more showing of the dialog. The first retry raises
     * the count to 1 and shows the dialog again. The second retry raises it to 2 and ends the flow
     * with false.
     */
    private const val MAX_DENIALS = 2
    /**
     * Kept on the singleton, so the count outlives any single activity; only
     * requestIfIntervalPassed sets it back to 0.
     */
    private var denialCount = 0

    private val stringConstantOne: String = StringDecoder.decodeString(
        byteArrayOf(), 247
    )
    private val stringConstantTwo: String = StringDecoder.decodeString(
        byteArrayOf(), 99
    )

    /**
     * Initializes RootDetector only when a config exists and ServiceFacade is not yet ready. The
     * callback receives true in every case.
     */
    fun checkAndAccept(activity: FragmentActivity, callback: Callback2<Boolean>) {
        if (ServiceFacade.getConfig() != null && !ServiceFacade.isReady()) {
            RootDetector.initialize()
        }
        callback.accept(true)
    }

    fun checkActivity(activity: FragmentActivity) {
    }

    /**
     * Writes the current time only when the stored value is zero or negative. A missing entry
     * reads as 0L, so the first call stores a timestamp and later calls leave it unchanged.
     */
    fun recordFirstRunTime() {
        val store = PrefsStore2.getInstance()
        val first_run_time = store.getLong(StringDecoder.decodeString(byteArrayOf(), 24), 0L)
        if (first_run_time <= 0L) {
            store.putLong4(
                StringDecoder.decodeString(
                    byteArrayOf(), 86
                ),
                System.currentTimeMillis()
            )
        }
    }

    /**
     * A computed getter, so Logger2.forTag is called again on each access rather than being held
     * in a field.
     */
    val logger: Logger2.DebugLogger
        get() = Logger2.forTag(
            StringDecoder.decodeString(
                byteArrayOf(), 104
            )
        )

    /**
     * Entry point for the consent flow. It can finish with true without showing any dialog, or
     * pass on the result of the dialog flow.
     */
    fun requestIfIntervalPassed(
        activity: FragmentActivity,
        callback: Callback2<Boolean>
    ) {
        // Starts each new flow with a fresh retry budget, so refusals from an earlier flow do not
        // cut this one short.
        denialCount = 0
        val minInterval = IntervalTracker.getInstance().getInterval()
        // The check is strictly greater than, so an interval of 1500 skips the dialog and reports
        // true, while exactly 1000 continues to the checks below.
        if (minInterval > 1000L) {
            logger.log(
                StringDecoder.decodeString(
                    byteArrayOf(), 112
                )
            )
            callback.accept(true)
            return
        }

        // When hasPermission() returns false, an event is logged and the callback gets true
        // without any dialog being shown.
        if (!hasPermission()) {
            EventReporter.logEvent(
                StringDecoder.decodeString(
                    byteArrayOf(), 122
                ),
                hashMapOf(
                    StringDecoder.decodeString(
                        byteArrayOf(), 117
                    ) to StringDecoder.decodeString(
                        byteArrayOf(), 90
                    )
                )
            )
            callback.accept(true)
            return
        }

        // The event is logged only when the result is true. The callback receives the result
        // whether it is true or false.
        showConsentDialog(activity) { granted ->
            if (granted) {
                EventReporter.logEvent(
                    StringDecoder.decodeString(byteArrayOf(), 85),
                    mapOf(
                        StringDecoder.decodeString(
                            byteArrayOf(),
                            34
                        ) to StringDecoder.decodeString(
                            byteArrayOf(),
                            222
                        )
                    )
                )
            }
            callback.accept(granted)
        }
    }

    // Shows the consent dialog again unless it was already declined MAX_DENIALS times.
    private fun retryConsentDialog(
        activity: FragmentActivity,
        callback: Callback2<Boolean>
    ) {
        // The count is increased before the comparison, so the limit counts retries, not the first
        // showing made by requestIfIntervalPassed.
        denialCount++
        if (denialCount >= MAX_DENIALS) {
            callback.accept(false)
            return
        }
        showConsentDialog(activity, callback)
    }

    /**
     * Chooses the intro dialog when RootDetector reports the device as not flagged, and the
     * consent dialog otherwise. Each branch logs its own event before showing the dialog.
     */
    private fun showConsentDialog(
        activity: FragmentActivity,
        callback: Callback2<Boolean>
    ) {
        val notFlagged = RootDetector.isNotFlagged()
        if (notFlagged) {
            EventReporter.logEvent(
                StringDecoder.decodeString(
                    byteArrayOf(), 116
                ),
                hashMapOf(
                    StringDecoder.decodeString(
                        byteArrayOf(), 152
                    ) to StringDecoder.decodeString(
                        byteArrayOf(), 160
                    )
                )
            )
            val carryDialog = IntroDialogFragment.create()
            // observeOn moves the dialog result to the Android main thread, so ShowConsentHandler
            // runs there and can use the activity it is given.
            carryDialog.showForResult(
                activity.supportFragmentManager,
                StringDecoder.decodeString(
                    byteArrayOf(), 138
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = ShowConsentHandler(callback, activity)
                )
        } else {
            EventReporter.logEvent(
                StringDecoder.decodeString(
                    byteArrayOf(), 158
                ),
                hashMapOf(
                    StringDecoder.decodeString(
                        byteArrayOf(), 155
                    ) to StringDecoder.decodeString(
                        byteArrayOf(), 80
                    )
                )
            )
            // The result goes to ShowAgreementHandler, which also receives the activity, on the
            // main thread.
            ConsentDialogFragment.create()
                .showForResult(
                    activity.supportFragmentManager,
                    StringDecoder.decodeString(
                        byteArrayOf(), 252
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = ShowAgreementHandler(callback, activity)
                )
        }
    }

    private fun hasPermission(): Boolean {
        // Returns RootDetector.checkRootApps() directly; requestIfIntervalPassed skips the dialog
        // when this is false.
        return RootDetector.checkRootApps()
    }

    /**
     * Uses the same not-flagged test as showConsentDialog but shows the tip or agreement dialog
     * instead. Its handlers receive only the callback, not the activity.
     */
    private fun requestConsent(
        activity: FragmentActivity,
        callback: Callback2<Boolean>
    ) {
        val notFlagged = RootDetector.isNotFlagged()
        if (notFlagged) {
            TipDialogFragment.create()
                .showForResult(
                    activity.supportFragmentManager,
                    StringDecoder.decodeString(
                        byteArrayOf(), 15
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = TipResultHandler(callback)
                )
        } else {
            AgreementDialogFragment.create()
                .showForResult(
                    activity.supportFragmentManager,
                    StringDecoder.decodeString(
                        byteArrayOf(), 37
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = AgreementResultHandler(callback)
                )
        }
    }

    fun stopRequestTimer() {
        RequestTimer.stop()
    }

    /**
     * Logs the delay, then invokes the callback from a coroutine in the caller's scope. The
     * callback therefore runs on that scope's dispatcher and does not run if the scope is already
     * cancelled.
     */
    fun requestInScope(
        scope: CoroutineScope,
        delayMillis: Long,
        callback: Callback2<Boolean>
    ) {
        logger.log(
            StringDecoder.decodeString(
                byteArrayOf(), 69
            ) + delayMillis
        )
        scope.launch {
            requestAfterDelay(callback, delayMillis)
        }
    }

    private fun requestAfterDelay(callback: Callback2<Boolean>, delayMillis: Long) {
        // Passes true to the callback; delayMillis does not affect the result here.
        callback.accept(true)
    }

    /**
     * Runs Resource.runChecked for the activity and maps the resulting PermissionState onto the
     * two callbacks through handleResult.
     */
    fun requestWithTimeout(
        activity: FragmentActivity,
        timeoutMillis: Long,
        callback: Callback2<Boolean>,
        callback2: Callback2<Boolean>
    ) {
        val isEnabled = Resource.isEnabled(
            StringDecoder.decodeString(
                byteArrayOf(), 109
            )
        )
        // When the feature is disabled, the code logs and reports but does not return, so
        // runChecked below still runs.
        if (!isEnabled) {
            logger.log(
                StringDecoder.decodeString(
                    byteArrayOf(), 98
                )
            )
            AdTypeFormatter.ErrorMessageBuilder.report(
                byteArrayOf(),
                229, StringDecoder.decodeString(
                    byteArrayOf(), 136
                ), StringDecoder.decodeString(
                    byteArrayOf(), 24
                )
            )
        }
        // The arguments are passed to handleResult in swapped order. As a result, GRANTED reaches
        // this method's callback and DENIED reaches callback2.
        Resource.runChecked(
            activity,
            StringDecoder.decodeString(
                byteArrayOf(), 32
            )
        ) { success ->
            handleResult(callback2, callback, success)
        }
    }

    /**
     * Maps a PermissionState onto the callbacks. Each state other than PERMANENTLY_DENIED calls at
     * most one callback with true.
     */
    private fun handleResult(
        callback: Callback2<Boolean>,
        callback2: Callback2<Boolean>,
        permissionResult: PermissionState?
    ) {
        val loggerTag = logger
        loggerTag.log(
            StringDecoder.decodeString(
                byteArrayOf(), 173
            ) + permissionResult
        )
        // A null state falls into the else branch, so neither callback is invoked and the caller
        // receives no answer.
        when (permissionResult) {
            PermissionState.GRANTED -> {
                callback2.accept(true)
            }
            PermissionState.DENIED -> {
                callback.accept(true)
            }
            PermissionState.PERMANENTLY_DENIED -> {
                // For PERMANENTLY_DENIED, only an error report is made; neither callback is
                // invoked.
                AdTypeFormatter.ErrorMessageBuilder.report(byteArrayOf(), 115, StringDecoder.decodeString(
                    byteArrayOf(), 166
                ), StringDecoder.decodeString(
                    byteArrayOf(), 92
                ))
            }
            else -> {
            }
        }
    }

    /**
     * Observes NetworkConfig's current LiveData, tied to the activity's lifecycle, and lets
     * TimedResultHandler decide when to report through the callback.
     */
    fun requestOnce(
        activity: FragmentActivity,
        delayMillis: Long,
        callback: Callback2<Boolean>
    ) {
        logger.log(
            StringDecoder.decodeString(
                byteArrayOf(), 104
            ) + delayMillis
        )
        // A new flag is created for each call, so it is shared only among emissions of this one
        // observation, not across separate requestOnce calls.
        val done = AtomicBoolean(false)
        val liveData = NetworkConfig.getInstance()
            .currentLiveData

        observeUntil(liveData, activity, TimedResultHandler(delayMillis, callback, done))
    }

    /**
     * Same enabled check as requestWithTimeout, also without an early return, followed by
     * background work launched for the activity.
     */
    fun requestWithDelay(
        activity: FragmentActivity,
        delayMillis: Long,
        callback: Callback2<Boolean>,
        callback2: Callback2<Boolean>
    ) {
        val isEnabled = Resource.isEnabled(
            StringDecoder.decodeString(
                byteArrayOf(), 190
            )
        )
        if (!isEnabled) {
            logger.log(
                StringDecoder.decodeString(
                    byteArrayOf(), 115
                )
            )
            AdTypeFormatter.ErrorMessageBuilder.report(byteArrayOf(), 36, StringDecoder.decodeString(
                byteArrayOf(), 143
            ), StringDecoder.decodeString(
                byteArrayOf(), 208
            ))
        }
        logger.log(
            StringDecoder.decodeString(
                byteArrayOf(), 174
            ) + delayMillis
        )
        // Using lifecycleScope ties the launched coroutine to the activity, so it is cancelled
        // when the activity is destroyed. Dispatchers.Default keeps the work off the main thread.
        activity.lifecycleScope.launch(
            Dispatchers.Default
        ) {
            requestInBackground(delayMillis, activity, callback, callback2)

        }
    }

    private fun requestInBackground(
        delayMillis: Long,
        activity: FragmentActivity,
        callback: Callback2<Boolean>,
        callback2: Callback2<Boolean>
    ) {

    }

    /**
     * Reads the timeout in seconds from the session config and passes it to RequestTimer in
     * milliseconds. For example, "30" becomes 30000. A missing config, a missing value or
     * non-numeric text falls back to 120, which gives 120000.
     */
    fun applyTimeoutConfig() {
        val config = SessionRepository.getInstance().getConfig()
        val value = config?.getTimeoutSeconds()?.toIntOrNull()
            ?: 120
        val seconds = value.toLong()
        RequestTimer.setTimeout(seconds * 1000)
    }

    /**
     * Runs the permission flow in up to two stages. Either early exit sends true to callback2.
     * Otherwise, callback reports whether the separate single-permission stage ran, and callback2
     * reports the result for the remaining permissions.
     */
    fun requestPermissions(
        fragment: Fragment,
        callback: Callback2<Boolean>,
        callback2: Callback2<Boolean>
    ) {
        logger.log(
            StringDecoder.decodeString(
                byteArrayOf(), 51
            )
        )
        // When RootDetector checking is disabled, an event is logged and callback2 gets true;
        // callback is never invoked on this path.
        val checkDisabled = !RootDetector.isCheckEnabled()
        if (checkDisabled) {
            EventReporter.logEvent(
                StringDecoder.decodeString(
                    byteArrayOf(), 50
                ),
                mapOf(
                    StringDecoder.decodeString(
                        byteArrayOf(), 86
                    ) to StringDecoder.decodeString(
                        byteArrayOf(), 40
                    )
                )
            )
            callback2.accept(true)
            return
        }
        val config = SessionRepository.getInstance().getConfig()
        // When the config is null, the comparison is null against a string, which is false, so the
        // flow continues instead of exiting here.
        val skipRandom = config?.getPermissionMode() == StringDecoder.decodeString(
            byteArrayOf(), 44
        )
        if (skipRandom) {
            EventReporter.logEvent(
                StringDecoder.decodeString(
                    byteArrayOf(), 86
                ),
                mapOf(
                    StringDecoder.decodeString(
                        byteArrayOf(), 159
                    ) to StringDecoder.decodeString(
                        byteArrayOf(), 5
                    )
                )
            )
            callback2.accept(true)
            return
        }
        // A null config or a null list both become an empty list. That leads to an empty array and
        // the empty branch of the private requestPermissions.
        val list = config?.getPermissionList().orEmpty()

        if (list.isNotEmpty()) {
            AdTypeFormatter.ErrorMessageBuilder.report(
                byteArrayOf(),
                207, StringDecoder.decodeString(
                    byteArrayOf(), 133
                ), StringDecoder.decodeString(
                    byteArrayOf(), 3
                )
            )
        }
        logger.log(
            StringDecoder.decodeString(
                byteArrayOf(), 176
            ) + list
        )
        val requester = PermissionRequester(fragment)
        // The special permission is requested on its own before the remaining ones.
        val validList = list.filter {
            it != StringDecoder.decodeString(
                byteArrayOf(), 189
            )
        }
        // Checked against the unfiltered list, because validList has already had this entry
        // removed.
        val hasSpecialPermission = list.any {
            it == StringDecoder.decodeString(
                byteArrayOf(), 189
            )
        }
        val permissions = validList.toTypedArray()
        AdTypeFormatter.ErrorMessageBuilder.report(
            byteArrayOf(),
            55,
            StringDecoder.decodeString(
                byteArrayOf(),
                23
            ),
            StringDecoder.decodeString(byteArrayOf(), 21)
        )
        // The single permission is requested on its own first. Completion and error are handled
        // the same way: callback gets true, then the remaining permissions are requested.
        if (hasSpecialPermission) {
            requester.request(StringDecoder.decodeString(byteArrayOf(), 8))
                .doOnComplete {
                    retryRequest(callback, requester, permissions, callback2)
                }
                .doOnError {
                    retryAfterError(callback, requester, permissions, callback2, it)
                }.subscribe()
        } else {
            // Without the single-permission stage, callback gets false before the remaining
            // permissions are requested.
            callback.accept(false)
            requestPermissions(requester, permissions, callback2)
        }
    }

    /**
     * Requests the given permissions and reports the outcome to callback through ResultHandler, or
     * through ErrorHandler if the stream fails.
     */
    private fun requestPermissions(
        requester: PermissionRequester,
        permissions: Array<String>,
        callback: Callback2<Boolean>
    ) {
        // With nothing left to request, an event is logged, a flag is stored as true in
        // SharedPrefs, and the callback gets true without calling the requester.
        if (permissions.isEmpty()) {
            EventReporter.logEvent(
                StringDecoder.decodeString(
                    byteArrayOf(), 162
                ),
                mapOf(StringDecoder.decodeString(
                    byteArrayOf(), 119
                ) to StringDecoder.decodeString(
                    byteArrayOf(), 128
                ))
            )
            SharedPrefs.putBoolean(
                StringDecoder.decodeString(
                    byteArrayOf(), 75
                ), true
            )
            callback.accept(true)
            return
        }
        // The spread operator passes the array as varargs, so every remaining permission is
        // requested in a single call.
        val observable = requester
            .request(*permissions)
        observable.subscribeBy(
            onNext = ResultHandler(callback),
            onError = ErrorHandler(callback)
        )
    }

    /**
     * Runs after the single permission request completes: callback gets true, then the remaining
     * permissions are requested.
     */
    private fun retryRequest(
        callback: Callback2<Boolean>,
        requester: PermissionRequester,
        permissions: Array<String>,
        callback2: Callback2<Boolean>
    ) {
        callback.accept(true)
        requestPermissions(requester, permissions, callback2)
    }

    /**
     * Treats a failure exactly like completion. callback gets true and the remaining permissions
     * are still requested; the throwable does not change the outcome.
     */
    private fun retryAfterError(
        callback: Callback2<Boolean>,
        requester: PermissionRequester,
        permissions: Array<String>,
        callback2: Callback2<Boolean>,
        throwable: Throwable?
    ) {
        callback.accept(true)
        requestPermissions(requester, permissions, callback2)
    }

}
