/*
 * Shows a modal yes/no dialog and hands the user's choice to a callback given at construction. It
 * records tracking events when it is created, when its listeners are set up and when either button
 * is pressed. The dialog can be closed only through its two buttons, because cancelling, outside
 * touches and the back key are all blocked. Both buttons route through onClick, which calls the
 * listener with true or false and then dismisses the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.mapper.ConfirmDialogBinding
import app.tracking.EventTracker
import com.dlsj.ydqxz.R
import com.app.util.StringDecoder

/**
 * onResultListener defaults to a no-op, so a dialog built without one just closes on either
 * button.
 */
class ConfirmDialogFragment(
    var onResultListener: (Boolean) -> Unit = {}
) : DialogFragment(), View.OnClickListener {

    lateinit var binding: ConfirmDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.instance.reportEvent58()
        setStyle(STYLE_NORMAL, R.style.igu)
        // A copy restored after the activity was recreated has lost its caller's callback: close it
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Consume the back key so the dialog can only be closed through its buttons
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ConfirmDialogBinding.inflate(inflater, container, false)
        setupListeners()
        return binding.root
    }

    // Must run only after binding is assigned in onCreateView, because reading the uninitialized
    // lateinit binding would throw.
    fun setupListeners() {
        binding.cancelButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        EventTracker.instance.reportEvent65()
    }

    override fun onClick(view: View?) {
        // Views are matched by identity, so a click from any other view does nothing.
        when (view) {
            binding.cancelButton -> {
                onResultListener(false)
                // The state-loss variant lets the dismiss go through even after the host has saved
                // its state.
                dismissAllowingStateLoss()
                EventTracker.instance.reportEvent04()
            }

            binding.confirmButton -> {
                onResultListener(true)
                EventTracker.instance.reportEvent03()
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 183)
    }
}
