/*
 * Helpers for showing fragments. One reuses whatever fragment already sits in a container and
 * otherwise shows the one passed in. The other resolves a URI through the router and captures the
 * fragment it produces through FragmentResultCallback. The result is read right after navigate
 * returns, so if the callback has not run by then, null comes back.
 */
package app.fragment.util

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.navigation.FragmentNavigator
import app.router.Router
import com.app.util.StringDecoder
import kotlin.jvm.internal.Ref

object FragmentHelper {
    @JvmStatic
    fun getApplication(): Application {
        return AppState.application
    }

    fun attachFragment(fm: FragmentManager, containerId: Int, fragment: Fragment?) {
        val find = fm.findFragmentById(containerId)
        // A fragment already in the container takes priority over the argument, and nothing is
        // shown when both are null.
        val f = find ?: fragment
        if (f != null) {
            FragmentNavigator.showFragment(fm, f, containerId)
        }
    }

    fun createFragment(context: Context, uriString: String): Fragment? {
        try {
            // The router hands the created fragment back through the callback.
            val result = Ref.ObjectRef<Any?>()
            Router.forUri(uriString).navigate(context, FragmentResultCallback(result))
            // The nullable cast turns an unset element into null, while a non-Fragment value
            // throws and is caught below.
            return result.element as Fragment?
        } catch (e: Exception) {
            // Any failure is logged and turned into a null result rather than thrown to the
            // caller.
            Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 130) + e.message)
            return null
        }
    }
}
