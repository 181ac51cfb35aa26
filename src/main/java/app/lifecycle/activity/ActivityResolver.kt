/*
 * Finds the Activity behind a Context by walking its chain of ContextWrapper base contexts. It
 * stops with null at an Application or Service. findLifecycleOwner builds on that result and
 * accepts only a FragmentActivity.
 */
package app.lifecycle.activity

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

object ActivityResolver {
    // Unwraps ContextWrappers until an Activity is reached; application and service contexts yield null.
    fun findActivity(context: Context): Activity? {
        var context: Context? = context
        while (context != null) {
            // Application and Service are themselves ContextWrappers, so they must be checked
            // before the unwrap step; otherwise the walk would descend into their base contexts.
            if (context is Application) {
                context = null
                break
            }
            if (context is Service) {
                context = null
                break
            }
            if (context is Activity) {
                break
            }
            if (context is ContextWrapper) {
                context = (context as ContextWrapper).baseContext
            } else {
                context = null
            }
        }
        return context as Activity?
    }

    /**
     * Any Activity that is not a FragmentActivity yields null here, even if it is a
     * LifecycleOwner.
     */
    fun findLifecycleOwner(context: Context): LifecycleOwner? {
        val activity = findActivity(context)
        return if (activity is FragmentActivity) activity else null
    }
}
