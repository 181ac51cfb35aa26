/*
 * Asks for runtime permissions and reports the outcome as an Observable. request() first checks
 * each permission. When one is missing, it finds or adds a headless RequestFragment under TAG,
 * lets that fragment call requestPermissions, and waits for the single Boolean that
 * onRequestPermissionsResult pushes into the fragment's subject. The fragment manager and context
 * are kept as lambdas, so they are read on each call rather than at construction.
 */
package app.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Asks for runtime permissions through a headless fragment; request() emits once whether all were granted. */
class PermissionRequester private constructor(
    private val manager: () -> FragmentManager,
    private val context: () -> Context
) {
    /**
     * childFragmentManager and requireContext() throw while the fragment is not attached, so
     * requests must come while it is.
     */
    constructor(fragment: Fragment) : this({ fragment.childFragmentManager }, { fragment.requireContext() })

    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager }, { activity })

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED

    /** [isGranted] under the name the location list calls. */
    fun check(permission: String): Boolean = isGranted(permission)

    /**
     * defer runs the check at subscription, and subscribeOn puts it on the main thread, where the
     * fragment transaction and requestPermissions run.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        if (permissions.all { isGranted(it) }) Observable.just(true)
        else requestFragment().ask(arrayOf(*permissions))
    }.subscribeOn(AndroidSchedulers.mainThread())

    private fun requestFragment(): RequestFragment {
        val fm = manager()
        (fm.findFragmentByTag(TAG) as? RequestFragment)?.let { return it }
        val fragment = RequestFragment()
        // commitNow attaches the fragment at once, so requestPermissions can run on it in the same
        // call.
        fm.beginTransaction().add(fragment, TAG).commitNow()
        return fragment
    }

    class RequestFragment : Fragment() {
        private val results = PublishSubject.create<Boolean>()

        @Suppress("DEPRECATION")
        fun ask(permissions: Array<String>): Observable<Boolean> {
            requestPermissions(permissions, REQUEST_CODE)
            return results.take(1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // An empty grantResults, as when the request is interrupted, gives false; with two
            // permissions and one denied, all() also gives false.
            results.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    private companion object {
        const val TAG = "permission_requester"
        const val REQUEST_CODE = 42
    }
}
