/*
 * Checks whether one runtime permission is held, using the application context, or requests it
 * through PermissionRequester and turns the answer into a PermissionState for the callback.
 */
package app.dialog.choice

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ads.banner.base.PermissionState
import app.base.AppContext
import app.permissions.PermissionRequester

/** One runtime permission: whether it is held, and asking for it with the outcome as a [PermissionState]. */
object Resource {

    fun isEnabled(permission: String): Boolean =
        ContextCompat.checkSelfPermission(AppContext.getApplication(), permission) == PackageManager.PERMISSION_GRANTED

    fun runChecked(activity: FragmentActivity, permission: String, result: (PermissionState?) -> Unit) {
        // An error from the request stream reaches the callback as null rather than as a state.
        PermissionRequester(activity).request(permission).subscribe({ granted ->
            result(
                when {
                    granted -> PermissionState.GRANTED
                    // A refusal for which Android would still show a rationale maps to DENIED, and
                    // one with no rationale maps to PERMANENTLY_DENIED.
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> PermissionState.DENIED
                    else -> PermissionState.PERMANENTLY_DENIED
                }
            )
        }, { result(null) })
    }
}
