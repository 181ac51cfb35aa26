/*
 * Gives activities a fixed create sequence and a single cleanup point. After the platform's
 * onCreate, onPreCreate runs, then canContinue decides whether onInit runs or onAbort ends the
 * activity. Subclass cleanup in onCleanUp runs on onPause when the activity is finishing, or else
 * on onDestroy. The coroutine scope is the activity's lifecycleScope, offered as both a property
 * and a function.
 */
package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qq.e.base.IBase
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity : AppCompatActivity(), IBase {

    open val tagName: String
        get() = ""

    val scope: CoroutineScope
        get() = lifecycleScope

    fun scope(): CoroutineScope = lifecycleScope


    private var shouldContinue = true

    open fun onPreCreate(savedInstanceState: Bundle?) {

    }

    /**
     * 用于取消onCreate减行为
     */
    open fun canContinue(): Boolean {
        return true
    }

    abstract fun onInit()

    open fun onAbort() {
        finish()
    }

    open fun onExit() {
        finish()
    }

    fun shouldContinue(): Boolean {
        return shouldContinue
    }

    var resultHolder = AtomicReference<Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate(savedInstanceState)
        // Stored before branching so shouldContinue reports false to later callers after an
        // aborted create; by default onAbort calls finish.
        shouldContinue = canContinue()
        if (!shouldContinue) {
            onAbort()
            return
        }
        onInit()
    }

    open fun onCleanUp() {
    }

    private var cleanUped = false

    // Runs onCleanUp at most once, from whichever of onPause/onDestroy comes first
    private fun cleanUp() {
        if (!cleanUped) {
            cleanUped = true
            onCleanUp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanUp()
    }

    override fun onPause() {
        super.onPause()
        // A pause that is not finishing, such as going to the background, leaves cleanup to
        // onDestroy.
        if (isFinishing) {
            cleanUp()
        }
    }
}
