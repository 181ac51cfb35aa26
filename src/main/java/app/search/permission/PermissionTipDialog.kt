/*
 * Shows an alert that explains the location request and hands the user's choice to the callback
 * given at construction.
 */
package app.search.permission

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dlsj.ydqxz.R

/** Tells why the location is asked for; hands [onResult] true when the user agrees, false otherwise. */
class PermissionTipDialog(private val onResult: (Boolean) -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.search2_permission_tip)
            .setPositiveButton(android.R.string.ok) { _, _ -> onResult(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onResult(false) }
            .create()

    /**
     * Dismissing the dialog without a button, such as by pressing back, ends here instead of in a
     * button listener, so this reports false and the caller still gets an answer.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onResult(false)
    }
}
