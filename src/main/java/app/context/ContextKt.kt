/*
 * Gives code outside an activity access to the application, its resources and context, and to
 * toast display. An Application can be installed with setApplication. getApplication prefers that
 * one and otherwise falls back to AppContext's instance, while getApplicationOrNull reports only
 * the installed one.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import app.base.AppContext
import app.common.core.ui.ToastHelper

/**
 * Null until setApplication is called; setting it back to null makes getApplication fall back
 * again.
 */
private var application: Application? = null

fun <T> choose(condition: Boolean, first: () -> T, second: () -> T): T {
    return if (condition) first() else second()
}

/**
 * Unwraps only one ContextWrapper layer, so an activity wrapped twice yields null.
 */
fun Context.getFragmentActivity(): FragmentActivity? {
    return when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> if (this.baseContext is FragmentActivity) baseContext as FragmentActivity else null
        else -> null
    }
}

fun getResources2(): Resources{
    return getApplication().resources
}

fun getApplication():Application{
    return application ?: AppContext.instance.getApplication()
}

fun showToast(message: String?) {
    ToastHelper.instance.showShort(message)
}

fun showToastFor(message: String?, duration: Int) {
    ToastHelper.instance.showCentered(message, duration)
}

fun getApplicationOrNull():Application? {
    return application
}

fun setApplication(value:Application?){
    application=value
}

fun getApplicationContext2():Context{
    return getApplication().applicationContext
}
