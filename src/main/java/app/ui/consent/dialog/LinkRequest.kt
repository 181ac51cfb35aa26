/*
 * Shows a dialog that cannot be cancelled, bound to an activity-scoped PrivacyViewModel, and
 * reports the user's choice as a result code. Declining logs an event, sets -2 and dismisses at
 * once. Accepting plays an animation, waits 500 ms, logs an event, stores the current time, clears
 * pending list items and then dismisses. The binding is created in onCreateBindingView and only
 * gets its model in onActivityCreated, which relies on that order.
 */
package app.ui.consent.dialog

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.core.common.dialog.BaseDialogFragment
import app.base.ScreenDimensions
import app.binding.layout.deeplink.pending.ListItem
import app.binding.layout.ConsentTracker
import app.binding.layout.EventReporter
import app.ui.consent.databinding.DialogBinding
import app.settings.store.MmkvSettings
import com.app.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class LinkRequest : BaseDialogFragment() {
    private lateinit var binding: DialogBinding
    /**
     * Scoped to the activity, so fragments of the same activity share one instance;
     * requireActivity throws if this runs before attachment.
     */
    private val viewModel: PrivacyViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(PrivacyViewModel::class.java)
    }

    override fun onCreateBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogBinding.inflate(inflater, container, false)
        binding.btnYes.setOnClickListener { showAnimationAndDismiss() }
        binding.btnNo.setOnClickListener {
            EventReporter.trackEvent(
                StringDecoder.decodeString(byteArrayOf(), 46),
                mapOf(StringDecoder.decodeString(byteArrayOf(), 86) to StringDecoder.decodeString(byteArrayOf(), 239))
            )
            // -2 differs from both RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell an
            // explicit decline apart.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun getDialogHeight(): Int {
        // Height follows screen width: 1080 px wide gives 928.8, which rounds to 929.
        return (ScreenDimensions.getScreenWidth() * 0.86f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.model = viewModel
        viewModel.loadAll()
        // Lets link spans in these text views respond to taps.
        binding.textDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.textPrivacy.movementMethod = LinkMovementMethod.getInstance()

        EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 33), mapOf(StringDecoder.decodeString(byteArrayOf(), 188) to StringDecoder.decodeString(byteArrayOf(), 135)))
    }

    private fun showAnimationAndDismiss() {
        dialogScope().launch(Dispatchers.Main) {
            binding.lottieAnimation.playAnimation()
            // If the coroutine is cancelled during this wait, nothing below runs, so no result or
            // timestamp is recorded.
            delay(500)
            EventReporter.trackEvent(
                StringDecoder.decodeString(byteArrayOf(), 48),
                mapOf(StringDecoder.decodeString(byteArrayOf(), 49) to StringDecoder.decodeString(byteArrayOf(), 102))
            )
            setResultCode(Activity.RESULT_OK)
            // One time value is written to both stores so they hold the same timestamp.
            val currentTimeMillis = System.currentTimeMillis()
            MmkvSettings.getInstance().timeStampA = currentTimeMillis
            ConsentTracker.saveTimestamp(currentTimeMillis)
            ListItem.clearPending()
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
        isCancelable = false
    }

    companion object {
        @JvmStatic
        fun newInstance(): LinkRequest {
            val args = Bundle()
            val fragment = LinkRequest()
            fragment.arguments = args
            return fragment
        }
    }
}
