package app.dialog.choice

import ads.facade.AdManager
import androidx.fragment.app.FragmentManager
import app.ads.banner.base.BannerLoad
import app.ads.banner.base.Wrapper
import app.ads.splash.NetworkGuard
import app.state.event.Callback2
import com.app.util.StringDecoder

object DialogHelper {

    var enabled: Boolean = false

    @JvmField
    val tag: String = StringDecoder.decodeString(byteArrayOf(), 71)

    fun showDialog(
        activityName: String,
        fragmentManager: FragmentManager,
        fullscreen: Boolean = true,
        closeable: Boolean = true,
        callback: Callback2<Wrapper<BannerLoad.LoadRequest>>
    ) {
        val options = ChoiceDialogFragment.DialogOptions(activityName, fullscreen, false, closeable)
        showWithOptions(options, fragmentManager, callback)
    }

    fun showUnlessSessionActive(
        activityName: String,
        fragmentManager: FragmentManager,
        dialogStyle: Boolean = true,
        callback: Callback2<BannerLoad.LoadResult>
    ) {
        if (NetworkGuard.isSessionActive()) {
            callback.accept(BannerLoad.LoadResult.SKIPPED)
            return
        }
        val options = ChoiceDialogFragment.DialogOptions(activityName, dialogStyle, false, dialogStyle)
        showForResult(options, fragmentManager, callback)
    }

    fun showWithOptions(
        options: ChoiceDialogFragment.DialogOptions,
        fragmentManager: FragmentManager,
        callback: Callback2<Wrapper<BannerLoad.LoadRequest>>
    ) {
        val listener = ChoiceDialogFragment.newInstance(options, callback)
        listener.show(fragmentManager, StringDecoder.decodeString(byteArrayOf(), 6) + options.label)
    }

    fun hasAds(placement: String): Boolean {
        return AdManager.getInstance().hasAds(placement)
    }

    fun showWithResult(
        activityName: String,
        fragmentManager: FragmentManager,
        dialogStyle: Boolean = true,
        callback: Callback2<BannerLoad.LoadResult>
    ) {
        val options = ChoiceDialogFragment.DialogOptions(activityName, dialogStyle, false, dialogStyle)
        showForResult(options, fragmentManager, callback)
    }

    fun showForResult(
        options: ChoiceDialogFragment.DialogOptions,
        fragmentManager: FragmentManager,
        callback: Callback2<BannerLoad.LoadResult>
    ) {
        val listener = ChoiceDialogFragment.newInstance(
            options,
            ChoiceDialogFragment.ResultListener(callback)
        )
        listener.show(fragmentManager, StringDecoder.decodeString(byteArrayOf(), 141) + options.label)
    }

    fun loadAd(activityName: String, callback: Callback2<Wrapper<BannerLoad.LoadRequest>>? = null) {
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
        callback: Callback2<Wrapper<BannerLoad.LoadRequest>>
    ) {
        val options = ChoiceDialogFragment.DialogOptions(activityName, fullscreen, false, fullscreen)
        showWithOptions(options, fragmentManager, callback)
    }
}
