/*
 * Shows a full-window, undimmed dialog that asks AdManager for an ad under a label, places it in
 * the layout's container, and reports each result to a caller-supplied callback. create stores
 * DialogOptions in the arguments bundle and keeps the callback in a field, and onViewCreated then
 * either starts loadContent or dismisses at once. AdManager calls back through two lambdas:
 * submitInput fills in the request, and onResultEvent reacts to each result kind. onDismiss sends
 * one final CLOSED result unless the callback was already cleared.
 */
package app.core.ui.dialog.choice

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.base.common.dialog.fragment.BaseDialogFragment
import app.base.common.log.context.LogContext
import app.state.event.Callback2
import ads.facade.AdManager
import app.activity.ViewGroupContainer
import app.ads.banner.base.Wrapper
import app.core.ads.loader.base.result.model.AdTrackerType
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.nativeview.NativeAdView
import app.core.ui.databinding.DialogChoiceBinding
import app.crash.handler.LogHelper
import app.crash.handler.WindowStyler
import app.main.screen.ForegroundActivity
import app.strings.builder.StringBuilderHelper
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class ChoiceDialog : BaseDialogFragment() {

    companion object {

        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(), 42)

        @JvmStatic
        fun create(
            options: DialogOptions,
            resultCallback: Callback2<Wrapper<LoadRequest>>
        ): ChoiceDialog {
            return ChoiceDialog().apply {
                // Options go into the arguments bundle so the lazy options property can read them
                // back, but the callback is only a plain field, so a fragment the system
                // re-creates without this factory has no callback.
                arguments = Bundle().apply { putSerializable("options", options) }
                this.resultCallback = resultCallback
            }
        }

        @JvmStatic
        fun newInstance(
            options: DialogOptions,
            resultCallback: Callback2<Wrapper<LoadRequest>>
        ): ChoiceDialog = create(options, resultCallback)

        @JvmStatic
        fun newInstance(
            name: String, fullScreen: Boolean = true,
            callback: Callback2<AdTrackerType>
        ): ChoiceDialog {
            // Maps fullScreen onto both dismissible and fullscreenMode, with showClose false. For
            // example, newInstance("x", callback) gives DialogOptions("x", true, false, true):
            // loading starts without the hasAds check, the loading view shows, and the close
            // button never dismisses.
            val options = DialogOptions(name, fullScreen, false, fullScreen)
            val legacyCallback = ResultListener(callback)
            return create(options, legacyCallback)
        }
    }

    /**
     * requireArguments throws if the fragment was built without create, because no arguments
     * bundle exists.
     */
    private val options: DialogOptions by lazy { requireArguments().getSerializable("options") as DialogOptions }
    private var resultCallback: Callback2<Wrapper<LoadRequest>>? = null
    /**
     * Assigned in createBinding; loadContent and onResultEvent read it, and reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogChoiceBinding

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getBackgroundDrawable(): Drawable {
        return ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!
    }

    override fun getDialogGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getTheme(): Int {
        return R.style.qql
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim amount of zero leaves the activity behind undarkened, and the transparent
        // background keeps the window itself see-through.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let { WindowStyler.setImmersive(it) }

        val label = options.label
        val dismissible = options.dismissible

        val logTag = StringDecoder.decodeString(byteArrayOf(), 117)
        val builder = StringBuilder()
        StringBuilderHelper.appendDecoded(byteArrayOf(), 115, builder, label)
        LogHelper.logWarning(
            logTag,
            builder.append(StringDecoder.decodeString(byteArrayOf(), 139)).append(dismissible).toString()
        )

        var shouldLoad = true

        // An empty label aborts. A non-dismissible dialog also aborts when hasAds reports nothing
        // for the label. A dismissible one always goes on to load.
        if (label.isEmpty()) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 77),
                StringDecoder.decodeString(byteArrayOf(), 2)
            )
            shouldLoad = false
        } else if (!dismissible && !AdManager.getInstance().hasAds(label)) {
            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 50),
                StringDecoder.decodeString(byteArrayOf(), 204)
            )
            AdManager.getInstance().isAdAvailable(label)
            shouldLoad = false
        }

        if (shouldLoad) loadContent(label) else {
            // Both abort paths set result code -2 and dismiss, so onDismiss still sends CLOSED,
            // with selected still false.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    private fun loadContent(label: String) {
        AdManager.getInstance().requestAd(
            label,
            ViewGroupContainer(binding.container),
            this,
            { loadRequest -> submitInput(loadRequest) },
            { result -> onResultEvent(result) }
        )
    }

    /**
     * Runs inside AdManager's request. It attaches a new NativeAdView as the request's options and
     * forwards message and hint only when both are non-empty.
     */
    private fun submitInput(loadRequest: LoadRequest) {

        val view = NativeAdView()
        loadRequest.options = view

        val content = options.message
        val extra = options.hint

        if (!content.isNullOrEmpty() && !extra.isNullOrEmpty()) {
            loadRequest.putParam(content, extra)
        }
    }

    private fun onResultEvent(result: Wrapper<LoadRequest>) {
        LogHelper.logWarning(
            StringDecoder.decodeString(byteArrayOf(), 42),
            LogContext.prefix() + StringDecoder.decodeString(byteArrayOf(), 71) + result
        )

        val activity = activity
        // When the host activity is going away, the result is not forwarded. Dismissal still
        // reaches onDismiss, which sends CLOSED because the callback is still set.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            dismissAllowingStateLoss()

            return
        }


        resultCallback?.accept(result)

        when (result.kindAlias) {
            AdTrackerType.BANNER -> {

                binding.loadingView.visibility = View.GONE
                // Marking selected changes which string onDismiss attaches to CLOSED. The close
                // button gets its listener only here, so it does nothing before a BANNER result.
                options.selected = true

                bindClickListeners()
            }

            AdTrackerType.FAILED_TO_SHOW, AdTrackerType.AD_DISMISSED -> {
                // Clearing the callback first stops onDismiss from sending a CLOSED result after
                // this one.
                resultCallback = null
                dismissAllowingStateLoss()
            }

            // Only a host that is a ForegroundActivity has its loading state turned off; any other
            // host ignores this kind.
            AdTrackerType.BUANALYTICS -> {
                (activity as? ForegroundActivity)?.setLoading(false)
            }

            else -> {}

        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        resultCallback?.accept(Wrapper(
            LoadRequest(options.label),
            AdTrackerType.CLOSED,
            if (options.selected) StringDecoder.decodeString(byteArrayOf(), 157) else StringDecoder.decodeString(byteArrayOf(), 136)
        ))

        // Clearing the callback after sending ensures at most one CLOSED result per dialog.
        resultCallback = null
    }

    private fun onCloseClicked(view: View) {
        LogHelper.logWarning(
            StringDecoder.decodeString(byteArrayOf(), 125),
            StringDecoder.decodeString(byteArrayOf(), 157)
        )
        // With showClose false, a click is only logged and the dialog stays open.
        if (options.showClose) {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DialogChoiceBinding.inflate(inflater, container, false)

        // The loading view is visible from the start only in fullscreenMode; a BANNER result hides
        // it again.
        if (options.fullscreenMode) binding.loadingView.visibility =
            View.VISIBLE
        else binding.loadingView.visibility = View.GONE

        return binding
    }

    data class DialogOptions(
        val label: String,
        val dismissible: Boolean,
        val showClose: Boolean,
        val fullscreenMode: Boolean
    ) : java.io.Serializable {
        /**
         * These mutable fields are outside the data-class constructor, so equals, hashCode and
         * copy ignore them.
         */
        var message: String? = null
        var hint: String? = null
        var selected = false
    }

    class ResultListener(private val delegate: Callback2<AdTrackerType>) :
        Callback2<Wrapper<LoadRequest>> {
        /**
         * Passes on only kindAlias, dropping the request and the string in each Wrapper.
         */
        override fun accept(value: Wrapper<LoadRequest>) =
            delegate.accept(value.kindAlias)
    }
}
