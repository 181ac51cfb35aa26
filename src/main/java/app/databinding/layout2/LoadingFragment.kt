/*
 * A loading screen that runs the view model's checks on the main thread and, once they return,
 * waits for the fragment to be resumed before finishing the activity with a fade. While the checks
 * run, each value from the view model's progress stream updates a percent label and progress bar.
 * A separate coroutine handles logging, error reports and recording the first-run time. Back
 * presses are swallowed for as long as the activity lives, and a child fragment from
 * FragmentHelper fills the R.id.jxy container.
 */
package app.databinding.layout2

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.whenResumed
import app.ui.popup.BaseBindingFragment
import app.feature.page.loading.databinding.LoadingFragmentBinding
import app.progress.SourceProgressViewModel
import app.privacy.consent.ConsentManager
import app.ads.splash.PermissionHelper
import app.fragment.util.FragmentHelper
import app.lib.kit.base.coroutine.ext.launchWith
import app.lib.kit.base.coroutine.log.Logger2
import app.binding.layout.EventReporter
import app.account.session.AccountManager
import app.util.report.common.ErrorMessageBuilder
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import kotlinx.coroutines.Dispatchers

class LoadingFragment : BaseBindingFragment<LoadingFragmentBinding, SourceProgressViewModel>(), ConsentManager {
    /**
     * Uses requireActivity, so it throws IllegalStateException if the fragment is not attached.
     */
    override fun getActivity2(): FragmentActivity {
        return requireActivity()
    }

    companion object {
        @JvmField
        val humidity = StringDecoder.decodeString(byteArrayOf(), 168)
    }

    /**
     * toInt truncates toward zero, so 42.9 shows as the decoded prefix plus "42%" and sets the bar
     * to 42.
     */
    private fun updateProgress(progress: Float) {
        val text = StringDecoder.decodeString(byteArrayOf(), 206)
        val percent = progress.toInt()
        getBinding().percentText.text = "$text$percent%"
        getBinding().progressBar.progress = percent
    }

    private fun finishWithTransition() {
        EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 75), mapOf(StringDecoder.decodeString(byteArrayOf(), 102) to StringDecoder.decodeString(byteArrayOf(), 56)))
        val activity = requireActivity()
        activity.finish()
        // Called after finish so the fade pair applies to this activity's exit.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onLazyLoad() {
        // Consumes back presses so the loading screen cannot be left early.
        class BackPressCallback : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }

        AccountManager.stop()
        // Runs independently of the checks coroutine below, so neither waits for the other.
        launchWith {
            val v = StringDecoder.decodeString(byteArrayOf(), 115)
            Logger2.logInfo(v)

            ErrorMessageBuilder.reportError(byteArrayOf(), 228, StringDecoder.decodeString(byteArrayOf(), 210), StringDecoder.decodeString(byteArrayOf(), 51))
            ErrorMessageBuilder.reportError(byteArrayOf(), 14, StringDecoder.decodeString(byteArrayOf(), 73), StringDecoder.decodeString(byteArrayOf(), 204))

            PermissionHelper.recordFirstRunTime()
        }

        // whenResumed holds finishing until the lifecycle is at least resumed, so finish never
        // runs while the screen is paused or stopped.
        launchWith(Dispatchers.Main) {
            val result = getViewModel().runChecks(this@LoadingFragment)
            if (result) {
                whenResumed {
                    // Runs only when runChecks returned true, and always before finishing.
                    getStatusCode()
                    finishWithTransition()
                }
            } else {
                whenResumed {
                    finishWithTransition()
                }
            }
        }

        getViewModel().getProgress().observe(this) { progress ->
            updateProgress(progress)
        }

        // Enabled at creation and tied to the activity's lifecycle, so its empty handler consumes
        // every back press until the activity is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            BackPressCallback()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        ErrorMessageBuilder.reportError(byteArrayOf(), 96, StringDecoder.decodeString(byteArrayOf(), 32), StringDecoder.decodeString(byteArrayOf(), 21))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        val tag = StringDecoder.decodeString(byteArrayOf(), 138)
        // The !! throws NullPointerException if createFragment returns null.
        val fragment = FragmentHelper.createFragment(context, tag)!!

        childFragmentManager.beginTransaction().replace(R.id.jxy, fragment).commit()
    }
}
