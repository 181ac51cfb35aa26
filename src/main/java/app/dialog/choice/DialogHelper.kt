/*
 * Shows a choice dialog for an activity name and returns its outcome through a callback, and
 * forwards ad availability queries to the AdManager singleton. Each convenience method builds
 * DialogOptions from its arguments and then calls showWithOptions, which reports raw
 * Wrapper<LoadRequest> values, or showForResult, which reports AdTrackerType values. Both create
 * the fragment with newInstance and show it under a tag ending in options.label.
 * showUnlessSessionActive checks NetworkGuard first and may skip the dialog entirely.
 */
package app.dialog.choice

import ads.facade.AdManager
import androidx.fragment.app.FragmentManager
import app.ads.banner.base.core.model.entry.LoadRequest
import app.core.ads.loader.base.result.model.AdTrackerType
import app.core.ui.dialog.choice.ChoiceDialog as ChoiceDialogFragment
import app.ads.banner.base.Wrapper
import app.ads.splash.NetworkGuard
import app.state.event.Callback2
import com.app.util.StringDecoder

object DialogHelper {

    /**
     * Shared process-wide because it lives in an object, and setFlag only assigns it.
     */
    var enabled: Boolean = false

    fun setFlag(value: Boolean) {
        enabled = value
    }

    @JvmField
    val tag: String = StringDecoder.decodeString(byteArrayOf(), 71)

    fun showDialog(
        activityName: String,
        fragmentManager: FragmentManager,
        fullscreen: Boolean = true,
        closeable: Boolean = true,
        callback: Callback2<Wrapper<LoadRequest>>
    ) {
        // Every options builder in this object passes false in the third slot.
        val options = ChoiceDialogFragment.DialogOptions(activityName, fullscreen, false, closeable)
        showWithOptions(options, fragmentManager, callback)
    }

    fun showUnlessSessionActive(
        activityName: String,
        fragmentManager: FragmentManager,
        dialogStyle: Boolean = true,
        callback: Callback2<AdTrackerType>
    ) {
        // When a session is active, the callback gets SKIPPED at once and no fragment is created.
        if (NetworkGuard.isSessionActive()) {
            callback.accept(AdTrackerType.SKIPPED)
            return
        }
        // dialogStyle fills both the second and fourth slots, so passing false sets both to false.
        val options = ChoiceDialogFragment.DialogOptions(activityName, dialogStyle, false, dialogStyle)
        showForResult(options, fragmentManager, callback)
    }

    fun showWithOptions(
        options: ChoiceDialogFragment.DialogOptions,
        fragmentManager: FragmentManager,
        callback: Callback2<Wrapper<LoadRequest>>
    ) {
        val listener = ChoiceDialogFragment.newInstance(options, callback)
        // Appending options.label gives each dialog label its own fragment tag.
        listener.show(fragmentManager, StringDecoder.decodeString(byteArrayOf(), 6) + options.label)
    }

    fun hasAds(placement: String): Boolean {
        return AdManager.getInstance().hasAds(placement)
    }

    fun showWithResult(
        activityName: String,
        fragmentManager: FragmentManager,
        dialogStyle: Boolean = true,
        callback: Callback2<AdTrackerType>
    ) {
        // Builds the same options as showUnlessSessionActive, but without the session check.
        val options = ChoiceDialogFragment.DialogOptions(activityName, dialogStyle, false, dialogStyle)
        showForResult(options, fragmentManager, callback)
    }

    fun showForResult(
        options: ChoiceDialogFragment.DialogOptions,
        fragmentManager: FragmentManager,
        callback: Callback2<AdTrackerType>
    ) {
        // ResultListener wraps the callback so that the fragment reports AdTrackerType values.
        val listener = ChoiceDialogFragment.newInstance(
            options,
            ChoiceDialogFragment.ResultListener(callback)
        )
        listener.show(fragmentManager, StringDecoder.decodeString(byteArrayOf(), 141) + options.label)
    }

    fun loadAd(activityName: String, callback: Callback2<Wrapper<LoadRequest>>? = null) {
        // With a callback, queryAd delivers the result to it. Without one, isAdAvailable is called
        // and its return value is discarded.
        if (callback != null) {
            AdManager.getInstance().queryAd(activityName, callback)
        } else {
            AdManager.getInstance().isAdAvailable(activityName)
        }
    }

    fun showAndLoad(
        activityName: String,
        fragmentManager: FragmentManager,
        fullscreen: Boolean = true,
        callback: Callback2<Wrapper<LoadRequest>>
    ) {
        // Unlike showDialog, fullscreen also sets the fourth slot, so showAndLoad(name, fm, false,
        // cb) sets both slots to false.
        val options = ChoiceDialogFragment.DialogOptions(activityName, fullscreen, false, fullscreen)
        showWithOptions(options, fragmentManager, callback)
    }
}
