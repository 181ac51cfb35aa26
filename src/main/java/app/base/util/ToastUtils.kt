package app.base.util

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.log.Logger2
import com.app.util.StringDecoder

/**
 * Unwraps the context chain up to its [AppCompatActivity].
 * Returns null for application or service contexts and for unknown context types.
 */
fun findActivity(context: Context, defaultContext: Context? = null): AppCompatActivity? {
    var activity = defaultContext ?: context

    while (activity !is AppCompatActivity) {
        if (activity is Application || activity is Service) {
            return null
        } else if(activity is ContextWrapper) {
            activity = activity.baseContext ?: return null
        } else {
            val name = activity.javaClass.simpleName
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 231) + name)
            return null
        }
    }

    return activity
}

/**
 * 显示默认Toast
 *
 * @param context [Context]
 * @param text CharSequence
 */
fun showToast(context: Context, text: CharSequence) {
    val renderView = findActivity(context) ?: context.applicationContext
    Toast.makeText(renderView, text, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(@StringRes messageId: Int) {
    val activity = activity ?: return
    val context = findActivity(activity, activity) ?: activity.applicationContext
    Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
}

fun Fragment.showMessage(message: CharSequence) {
    val activity = activity ?: return
    val context = findActivity(activity, activity) ?: activity.applicationContext
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * 显示默认Toast
 *
 * @param context [Context]
 * @param messageId String Resource ID
 */
fun showToast(context: Context, @StringRes messageId: Int) {
    val renderView = findActivity(context) ?: context.applicationContext
    Toast.makeText(renderView, messageId, Toast.LENGTH_SHORT).show()
}
