/*
 * Builds the dialog's content in code: a vertical column of two tappable text links above the
 * standard agree and deny buttons. Each of the four controls passes one fixed ConsentState to the
 * callback. The dialog is shown before it is returned.
 */
package app.widget.dialog.loading.consent

import android.app.Activity
import android.app.AlertDialog
import android.widget.LinearLayout
import android.widget.TextView
import app.widget.base.consent.model.state.data.ConsentState
import com.dlsj.ydqxz.R

/**
 * The consent dialog of the launch screen: links to the privacy policy and the user agreement,
 * and agree / disagree buttons; each choice is handed to [callback].
 */
object ConsentDialog {

    @JvmStatic
    fun show(activity: Activity, title: String, callback: (ConsentState) -> Unit): AlertDialog {
        val links = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // Converts 16 dp to pixels; at density 2.0 the left, top and right insets are 32 px,
            // and the bottom is 0.
            val pad = (16 * activity.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, 0)
            // The privacy link reports REQUIRED_CONSENT and the terms link reports SHOW_PRIVACY.
            // Tapping a link leaves the dialog open.
            addView(link(activity, R.string.start_consent_privacy) { callback(ConsentState.REQUIRED_CONSENT) })
            addView(link(activity, R.string.start_consent_terms) { callback(ConsentState.SHOW_PRIVACY) })
        }
        // Not cancelable, so back presses and outside taps do not dismiss it. Only the two buttons
        // close it, reporting GRANTED or DENIED.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(links)
            .setCancelable(false)
            .setPositiveButton(R.string.start_consent_agree) { _, _ -> callback(ConsentState.GRANTED) }
            .setNegativeButton(R.string.start_consent_deny) { _, _ -> callback(ConsentState.DENIED) }
            .create()
        dialog.show()
        return dialog
    }

    private fun link(activity: Activity, text: Int, onClick: () -> Unit): TextView =
        TextView(activity).apply {
            setText(text)
            setTextColor(0xFF1565C0.toInt())
            textSize = 16f
            // These paddings are raw pixels, unlike the density-scaled padding of the column.
            setPadding(0, 8, 0, 8)
            setOnClickListener { onClick() }
        }
}
