/*
 * Shows a non-cancelable consent dialog with two lists and two buttons, and reports the user's
 * choice through a result code. createBindingView must run first: it inflates the layout, stores
 * it in binding and wires both buttons. onActivityCreated then reports a display event, attaches
 * and loads the activity-scoped view model, and fills both RecyclerViews. Accept reports an event,
 * plays an animation and, after 500 ms, sets result -1, saves one timestamp to two stores,
 * notifies ServiceFacade and dismisses. Later reports an event, sets result -2 and dismisses at
 * once.
 */
package app.ui.consent.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseRecyclerAdapter
import app.adapter.BindingViewHolder
import app.base.ScreenDimensions
import app.binding.layout.ConsentTracker
import app.binding.layout.EventReporter
import app.config.builder.ServiceFacade
import app.databinding.generated3.item.ItemBinding
import app.databinding.generated3.item.ItemBinding2
import app.databinding.generated3.item.SectionItemBinding
import app.settings.store.MmkvSettings
import app.ui.base.BaseDialogFragment
import app.util.text.StringActions
import com.app.util.StringDecoder
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntroDialogFragment : BaseDialogFragment() {
    /**
     * Scoped to the activity, so fragments of the same activity asking for PrivacyViewModel get
     * the same instance. It is created lazily on first use in onActivityCreated, when
     * requireActivity no longer throws.
     */
    private val viewModel: PrivacyViewModel by lazy {
         ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PrivacyViewModel::class.java)
    }

    override fun getDialogWidth(): Int {
        // The width is 86% of the screen width, rounded, so a 1080 px screen gives 928.8, which
        // rounds to 929.
        return (ScreenDimensions.getScreenWidth() * 0.86f).roundToInt()
    }

    /**
     * Assigned in createBindingView. Reading it before that throws
     * UninitializedPropertyAccessException, so it is only used after inflation.
     */
    private lateinit var binding: ItemBinding2

    override fun createBindingView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewDataBinding {
        // The view is inflated without attaching it to the parent, and the binding is returned for
        // the base class to use.
        val bindingItem = ItemBinding2.inflate(layoutInflater, parent, false)
        this.binding = bindingItem
        binding.acceptButton.setOnClickListener { view ->
            onAcceptClicked(view)
        }
        binding.laterButton.setOnClickListener { view ->
            onLaterClicked(view)
        }
        return binding
    }

    private fun onAcceptClicked(view: View) {
        // The result code is not set here. It is set only after the animation delay in
        // trackAndDismiss.
        val eventName = StringDecoder.decodeString(byteArrayOf(), 222)
        val key = StringDecoder.decodeString(byteArrayOf(), 26)
        StringActions.handle(byteArrayOf(), 76, key, eventName)
        playAnimationThenDismiss()
    }

    private fun onLaterClicked(view: View) {
        EventReporter.trackEvent(
            StringDecoder.decodeString(byteArrayOf(), 227),
            mapOf(StringDecoder.decodeString(byteArrayOf(), 120) to StringDecoder.decodeString(byteArrayOf(), 151))
        )
        // -2 marks deferral, as opposed to -1 for acceptance. dismissAllowingStateLoss avoids an
        // exception if the host state is already saved.
        setResultCode(-2)
        dismissAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val privacyEvent = StringDecoder.decodeString(byteArrayOf(), 228)
        EventReporter.trackEvent(
            privacyEvent,
            mapOf(StringDecoder.decodeString(byteArrayOf(), 196) to StringDecoder.decodeString(byteArrayOf(), 194))
        )
        binding.setViewModel(viewModel)
        // The view model is attached to the binding before loadAll, so the layout is bound to the
        // instance being loaded.
        viewModel.loadAll()
        binding.privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
        val list = ArrayList<TextEntry>(2)
        for (key in arrayOf<String>()) {
            list.add(DialogItemFactory.createItem(key))
        }
        val items = PrivacyItemsProvider.getItems()
        val statusListLayout = binding.statusList
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        statusListLayout.layoutManager = LinearLayoutManager(this.requireContext(), 1, false)
        statusListLayout.adapter = TextItemAdapter(
            this.requireContext(),
            items.toMutableList()
        )
        val textListLayout = binding.textList
        textListLayout.layoutManager = LinearLayoutManager(this.requireContext(), 1, false)
        textListLayout.adapter = BannerAdapter2(
            this.requireContext(),
            list.toMutableList()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not dismiss, so only the two buttons close the
        // dialog.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class TextItemViewHolder(binding: SectionItemBinding) :
        BindingViewHolder<ConsentStatus, SectionItemBinding>(binding) {
        override fun bind(
            consentStatus: ConsentStatus,
            position: Int,
        ) {
            binding.setItem(consentStatus)
            // Bindings are applied immediately rather than on the next frame, so a recycled row
            // never shows stale values.
            binding.executePendingBindings()
        }
    }

    class BannerViewHolder(binding: ItemBinding) :
        BindingViewHolder<TextEntry, ItemBinding>(binding) {
        override fun bind(
            textEntry: TextEntry,
            position: Int,
        ) {
            binding.setItem(textEntry)
            binding.executePendingBindings()
        }
    }

    class TextItemAdapter(context: Context, list: List<ConsentStatus>) :
        BaseRecyclerAdapter<TextItemViewHolder, ConsentStatus>(context, list) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): TextItemViewHolder {
            return TextItemViewHolder(SectionItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(
            holder: TextItemViewHolder,
            position: Int,
        ) {
            // A null item leaves the holder unbound.
            val consentStatus = getItem(position)
            consentStatus?.let {
                holder.bind(it, position)
            }
        }
    }

    class BannerAdapter2(context: Context, list: List<TextEntry>) :
        BaseRecyclerAdapter<BannerViewHolder, TextEntry>(context, list) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BannerViewHolder {
            return BannerViewHolder(ItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(
            holder: BannerViewHolder,
            position: Int,
        ) {
            // As in TextItemAdapter, a null item leaves the holder unbound.
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    // Plays the animation and finishes half a second later.
    private fun playAnimationThenDismiss() {
        // The coroutine runs on Main because playAnimation touches views, and delay suspends
        // without blocking that thread.
        coroutineScope.launch(Dispatchers.Main) {
            binding.animationView.playAnimation()
            delay(500L)
            trackAndDismiss()
        }
    }

    private fun trackAndDismiss() {
        setResultCode(-1)
        // A single timestamp is captured, so MmkvSettings and ConsentTracker store the same value.
        // Listeners are notified before the dialog is dismissed.
        val currentTimeMillis = System.currentTimeMillis()
        MmkvSettings.getInstance().setTimeStampA(currentTimeMillis)
        ConsentTracker.saveTimestamp(currentTimeMillis)
        ServiceFacade.notifyConsentChanged()
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun create(): IntroDialogFragment = newInstance()

        @JvmStatic
        fun newInstance(): IntroDialogFragment {
            // The arguments bundle is empty but set, so arguments is non-null.
            val args = Bundle()
            val fragment = IntroDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
