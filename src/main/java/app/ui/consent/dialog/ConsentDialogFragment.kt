/*
 * Shows a consent dialog that the user cannot cancel. Its layout is bound to a PrivacyViewModel
 * scoped to the host activity, and its two lists are filled through SectionAdapter and
 * ItemAdapter. createBinding inflates the layout and wires both buttons, and onActivityCreated
 * then reads that binding, so the two must run in that order. Confirming goes ahead only when the
 * agreement checkbox is ticked; it then stores one timestamp in two stores, calls
 * ServiceFacade.start and dismisses with RESULT_OK. Cancelling reports an event and dismisses with
 * result code -2.
 */
package app.ui.consent.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.lib.common.base.dialog.BaseDialogFragment
import app.adapter.BaseRecyclerAdapter
import app.adapter.BindingViewHolder
import app.base.AppContext
import app.base.ScreenDimensions
import app.main.core.databinding.ConsentBinding
import app.main.core.databinding.ItemBinding
import app.main.core.databinding.SectionItemBinding
import app.settings.store.MmkvSettings
import app.binding.layout.ConsentTracker
import app.binding.layout.EventReporter
import app.config.builder.ServiceFacade
import app.support.events.core.EncodedEvents
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import kotlin.math.roundToInt

class ConsentDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConsentBinding

    /** ViewModel 作用域为宿主 Activity */
    private val viewModel: PrivacyViewModel by lazy {
        // NewInstanceFactory needs PrivacyViewModel to have a no-argument constructor; the lazy
        // delegate defers requireActivity until first use, when the fragment is attached.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(PrivacyViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsentBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        return binding
    }

    override fun getPeekHeight(): Int {
        // Derived from the width, not the height; for example, a 1080 px wide screen gives 1080 ×
        // 0.86 = 928.8, rounded to 929.
        return (ScreenDimensions.getScreenWidth() * 0.86F).roundToInt()
    }

    private fun onConfirmClick(view: View) {
        val first = StringDecoder.decodeString(byteArrayOf(), 145)
        val second = StringDecoder.decodeString(byteArrayOf(), 219)
        // The event is recorded before the checkbox is checked, so it is logged even when
        // confirmation is refused.
        EncodedEvents.record(byteArrayOf(), 85, second, first)
        confirmAgreement()
    }

    private fun onCancelClick(view: View) {
        EventReporter.trackEvent(
            StringDecoder.decodeString(byteArrayOf(), 246),
            mapOf(StringDecoder.decodeString(byteArrayOf(), 66) to StringDecoder.decodeString(byteArrayOf(), 234))
        )
        // -2 differs from both RESULT_OK (-1) and RESULT_CANCELED (0), which lets the receiver
        // tell an explicit cancel apart.
        setResultCode(-2)
        // The state-loss variant avoids the IllegalStateException that dismiss() throws after the
        // host's state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.trackEvent(
            StringDecoder.decodeString(byteArrayOf(), 149),
            mapOf(StringDecoder.decodeString(byteArrayOf(), 235) to StringDecoder.decodeString(byteArrayOf(), 3))
        )
        // The binding gets the same instance that loadAll fills, so the layout reflects what is
        // loaded.
        binding.viewModel = this.viewModel
        this.viewModel.loadAll()
        // Without LinkMovementMethod, clickable spans in the privacy text would not react to taps.
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()

        val ids = arrayOf<String>()
        val items = mutableListOf<TextEntry>()
        repeat(ids.size){ index -> items.add(DialogItemFactory.createItem(ids[index])) }

        val sections = PrivacyItemsProvider.getItems()
        binding.sectionRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.sectionRecycler.adapter = SectionAdapter(requireContext(), sections.toMutableList())
        binding.itemRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.itemRecycler.adapter = ItemAdapter(requireContext(), items.toMutableList())
    }

    private fun confirmAgreement() {
        // With the box unticked, a toast is shown and the dialog stays open with no result set.
        if (!binding.agreeCheckBox.isChecked) {
            Toast.makeText(requireContext(), AppContext.getText(R.string.spk), Toast.LENGTH_SHORT).show()
            return
        }
        saveAndDismiss()
    }

    private fun saveAndDismiss() {
        setResultCode(Activity.RESULT_OK)
        // One timestamp feeds both stores, so the two records always match.
        val t = System.currentTimeMillis()
        MmkvSettings.getInstance().setTimeStampA(t)
        ConsentTracker.saveTimestamp(t)
        // Started only after the consent time has been saved.
        ServiceFacade.start()
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches no longer dismiss the dialog; only the two buttons
        // close it.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, and keeping them would hand stale views
        // to findCachedView after the view is recreated.
        clearViewCache()
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns the cached view, or else looks the id up in the current view and caches any hit. It
     * yields null when there is no view or no match, and misses are not cached.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        @JvmStatic
        fun create(): ConsentDialogFragment = newInstance()

        @JvmStatic
        fun newInstance(): ConsentDialogFragment {
            return ConsentDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }

    class ItemAdapter(context: Context, items: MutableList<TextEntry>) : BaseRecyclerAdapter<ItemViewHolder, TextEntry>(context, items) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val b = ItemBinding.inflate(inflater, parent, false)
            return ItemViewHolder(b)
        }
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Positions where getItem returns null are skipped without binding.
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    class ItemViewHolder(binding: ItemBinding) : BindingViewHolder<TextEntry, ItemBinding>(binding) {
        override fun bind(entry: TextEntry, position: Int) {
            binding.item = entry
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show its previous entry.
            binding.executePendingBindings()
        }
    }

    class SectionAdapter(context: Context, items: MutableList<ConsentStatus>) : BaseRecyclerAdapter<SectionViewHolder, ConsentStatus>(context, items) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
            val b = SectionItemBinding.inflate(inflater, parent, false)
            return SectionViewHolder(b)
        }
        override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    class SectionViewHolder(binding: SectionItemBinding) : BindingViewHolder<ConsentStatus, SectionItemBinding>(binding) {
        override fun bind(entry: ConsentStatus, position: Int) {
            binding.item = entry
            // Same immediate binding as ItemViewHolder, for section rows.
            binding.executePendingBindings()
        }
    }
}
