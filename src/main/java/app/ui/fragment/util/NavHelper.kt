@file:JvmName("NavHelper")

package app.ui.fragment.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.fragment.util.Logger2
import app.context.getApplication
import app.router.Router
import com.app.util.StringDecoder
import kotlin.jvm.internal.Ref

/*
 * NavHelper
 *
 * Centralized navigation and convenience helpers used by fragments.
 * These functions wrap request flows, fragment creation, UI toasts and activity starts.
 */

/**
 * setOnClick
 *
 * Attach a click listener to a View. The provided lambda receives the View instance.
 */
@SuppressLint("CheckResult")
fun View.setOnClick(onClick: (View) -> Unit) {
    setOnClickListener(ClickListenerAdapter(onClick, this@setOnClick))
}

/**
 * saveAndStart
 *
 * Builds a Router request for a fixed route, puts [url] into the request extras
 * and starts it using the TraceLogListener.
 */
fun saveAndStart(context: Context, url: String) {
    val request = Router.forUri(StringDecoder.decodeString(byteArrayOf(), 142))
    val key = StringDecoder.decodeString(byteArrayOf(), 110)
    request.extras.putString(key, url)
    request.load(context, TraceLogListener)
}

/**
 * createFragment
 * 1. Create a Router request for the provided URL.
 * 2. Invoke load(context, ResultRefSetter(ref)) to let the router instantiate the fragment
 *    and provide the instance back via ResultRefSetter's ObjectRef holder.
 * 3. Returns the fragment instance recovered from ref, or null on any failure.
 */
fun createFragment(
    context: Context,
    url: String
): Fragment? {
    return try {
        val ref = Ref.ObjectRef<Any?>()
        Router.forUri(url).load(context, ResultRefSetter(ref))
        ref.element as Fragment?
    } catch (e: Exception) {
        Logger2.logTagged(
            StringDecoder.decodeString(byteArrayOf(), 131),
            StringDecoder.decodeString(byteArrayOf(), 85) + e.message
        )
        null
    }
}

/**
 * showToast
 *
 * Display a short toast message to the user using the application context.
 */
fun showToast(message: String) {
    Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show()
}

/**
 * startActivity
 *
 * Use the Router to start the activity for the provided URL.
 */
fun startActivity(context: Context, url: String) {
    val request = Router.forUri(url)
    request.load(context, DebugLogListener)
}
