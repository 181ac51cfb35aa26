/*
 * Runs an ad load gated by the owner's lifecycle and a LoadEvent state. dispatch clears the flags,
 * attaches the overlay to the host and registers as a lifecycle observer, or checks the resume
 * gate at once when no lifecycle is available. onCreate calls start when canStart holds, and
 * onResume calls execute when canResume holds. execute runs the subclass's performLoad only while
 * neither closed nor ready is set. updateState records each new state and, depending on its
 * ordinal, either closes or re-runs execute.
 */
package app.bridge.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ads.load.state.AbstractAdLoader
import app.ads.view.LoadEvent
import app.ads.view.OverlayAttacher
import app.host.ActivityHost
import app.host.HostCallback
import app.crypto.aes.log.printer.JsonLogger
import app.net.log.debug
import com.app.format.LogText
import com.app.util.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subclasses supply start, createLoader and performLoad; when owner is null the attacher's
 * lifecycle owner is used instead.
 */
abstract class OpenListener(private val owner: LifecycleOwner?) :
    HostCallback, LifecycleObserver {

    var attacher: OverlayAttacher = OverlayAttacher()

    var loadState: LoadEvent = LoadEvent.ConsentService

    /**
     * Set by close and onDestroy and cleared by reset; while true, execute only logs and never
     * loads.
     */
    private val closed = AtomicBoolean(false)
    /**
     * Holds the last performLoad result; once true, execute skips loading until reset clears it.
     */
    val ready = AtomicBoolean(false)

    fun canStart(): Boolean {
        // Ordinals of the states from which a new load may begin
        val isInitialState = when (loadState.ordinal) {
            0, 4, 9, 10, 11 -> true
            else -> false
        }

        // createLoader is asked on every check; a null loadResult means nothing has been loaded
        // yet.
        val isNotReady = createLoader().loadResult == null
        JsonLogger.debug(
            StringDecoder.decodeString(byteArrayOf(), 70),
            LogText.appendFlag(
                byteArrayOf(),
                157,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 14)).append(loadState),
                isNotReady
            )
        )
        // Example: a state with ordinal 4 and a null loadResult gives true, while ordinal 3 gives
        // false whatever the loader holds.
        return isInitialState && isNotReady
    }

    fun canResume(): Boolean {
        // This gate needs the opposite loader condition from canStart, so a result must already be
        // present.
        val canResume = loadState.includes(LoadEvent.CLOSED)
        val isCanReady = createLoader().loadResult != null
        JsonLogger.debug(
            StringDecoder.decodeString(byteArrayOf(), 85),
            LogText.appendFlag(
                byteArrayOf(),
                86,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 126)).append(loadState),
                isCanReady
            )
        )
        return canResume && isCanReady
    }

    override fun dispatch(host: ActivityHost): Boolean {
        // Clearing the flags first keeps a closed or ready flag from an earlier host from blocking
        // execute.
        reset()
        host.setTag(this@OpenListener.toString())
        attacher.attach(host)

        val lifecycle = resolveOwner()?.lifecycle
        if (lifecycle != null) {
            // Removing first makes the add a fresh registration, so the registry replays ON_CREATE
            // and ON_RESUME up to the current state and both gates are checked again.
            lifecycle.removeObserver(this@OpenListener)
            lifecycle.addObserver(this@OpenListener)
        } else {
            // With no lifecycle there are no events, so the resume gate is checked immediately.
            onResume()
        }
        return true
    }

    open fun execute() {
        JsonLogger.debug(
            StringDecoder.decodeString(byteArrayOf(), 15),
            StringDecoder.decodeString(byteArrayOf(), 74)
        )
        val tagName: String
        val msg: String
        if (closed.get()) {
            tagName = StringDecoder.decodeString(byteArrayOf(), 207)
            msg = StringDecoder.decodeString(byteArrayOf(), 115)
        } else if (ready.get()) {
            tagName = StringDecoder.decodeString(byteArrayOf(), 11)
            msg = StringDecoder.decodeString(byteArrayOf(), 223)
        } else {
            val lifecycle = resolveOwner()?.lifecycle
            // Loading happens only while resumed or when no lifecycle exists; in any other state,
            // the current state is logged instead.
            if (lifecycle == null || lifecycle.currentState == Lifecycle.State.RESUMED) {
                try {
                    val loaded = performLoad()
                    ready.set(loaded)
                    JsonLogger.debug(
                        StringDecoder.decodeString(byteArrayOf(), 33),
                        StringDecoder.decodeString(byteArrayOf(), 26) + loaded + "]"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The exception is not rethrown; the state moves to LoadEvent.coldIndex, and
                    // updateState may then close or re-run execute based on its ordinal.
                    updateState(LoadEvent.coldIndex, e.message ?: "")
                    JsonLogger.debug(
                        StringDecoder.decodeString(byteArrayOf(), 15),
                        StringDecoder.decodeString(byteArrayOf(), 36) + e.message
                    )
                }
                // Returning here skips the shared log at the end, since the load path has already
                // logged.
                return
            }
            tagName = StringDecoder.decodeString(byteArrayOf(), 224)
            msg = StringDecoder.decodeString(byteArrayOf(), 231) + lifecycle.currentState + "]"
        }
        JsonLogger.debug(tagName, msg)
    }

    @Throws(Exception::class)
    abstract fun performLoad(): Boolean

    override fun close() {
        JsonLogger.debug(
            StringDecoder.decodeString(byteArrayOf(), 149),
            StringDecoder.decodeString(byteArrayOf(), 1)
        )
        closed.set(true)
        val lifecycle = resolveOwner()?.lifecycle
        lifecycle?.removeObserver(this@OpenListener)
        attacher.detach()
    }

    open fun reset() {
        closed.set(false)
        attacher.detach()
        ready.set(false)
    }

    @OnLifecycleEvent(
        Lifecycle.Event.ON_CREATE
    )
    fun onCreate() {
        JsonLogger.debug(
            StringDecoder.decodeString(byteArrayOf(), 169),
            StringDecoder.decodeString(byteArrayOf(), 39) + canStart()
        )
        if (canStart()) {
            start()
        }
    }

    @OnLifecycleEvent(
        Lifecycle.Event.ON_RESUME
    )
    fun onResume() {
        val canResume = canResume()
        JsonLogger.debug(
            StringDecoder.decodeString(byteArrayOf(), 55),
            StringDecoder.decodeString(byteArrayOf(), 176) + canResume
        )

        if (canResume) {
            execute()
        }
    }

    @OnLifecycleEvent(
        Lifecycle.Event.ON_DESTROY
    )
    fun onDestroy() {
        JsonLogger.debug(
            StringDecoder.decodeString(byteArrayOf(), 142),
            StringDecoder.decodeString(byteArrayOf(), 3) + loadState
        )

        // The compare-and-set records DESTROYED only if nothing closed earlier; after close() this
        // does nothing.
        if (closed.compareAndSet(false, true)) {
            updateState(LoadEvent.DESTROYED)
        }
    }

    abstract fun start()
    abstract fun createLoader(): AbstractAdLoader
    fun resolveOwner(): LifecycleOwner? {
        // An owner passed to the constructor takes precedence over the attacher's.
        return owner ?: attacher.lifecycleOwner
    }

    open fun updateState(
        state: LoadEvent,
        msg: String = ""
    ) {
        loadState = state
        // Ordinals 8..11 end the session, ordinal 3 triggers a load
        when (state.ordinal) {
            // close sets closed, so any later execute call only logs until the next dispatch
            // resets the flags.
            8, 9, 10, 11 -> {
                close()
            }

            // This re-enters execute's guards; if closed or ready is set, it just logs.
            3 -> {
                execute()
            }

            else -> {

            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 178)
    }
}
