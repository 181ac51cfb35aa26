/*
 * Builds a screen that lists key/value pairs. loadItems asks SettingsItems for the pairs of the
 * attached context and wraps each one in a PairItem, which addItem puts in the list. createBinding
 * inflates the layout into a lateinit field. getRecyclerView and onActivityCreated both read that
 * field, so they rely on createBinding having run first.
 */
package app.asset.browser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.databinding.PairListBinding
import app.settings.items.SettingsItems
import com.app.util.StringDecoder

/**
 * This fragment lists the key/value pairs provided by [SettingsItems].
 */
class PairListFragment : BaseFragment() {
    /**
     * The key also serves as the title passed to Item, and getDescription returns the value
     * unchanged.
     */
    class PairItem(
        private val context: Context, private val key: String, private val value: String
    ) : Item(key) {
        override suspend fun getDescription(): CharSequence {
            return value
        }

        fun getKey(): String {
            return key
        }

        fun getValue(): String {
            return value
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 253)

        @JvmStatic
        fun create(): PairListFragment = PairListFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Assigned only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PairListBinding
    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Items keep the order in which SettingsItems returns the pairs, and an empty result gives an
     * empty list; requireContext throws if the fragment is not attached.
     */
    override suspend fun loadItems(): ArrayList<enabled> {
        val list = ArrayList<enabled>()
        SettingsItems.getItems(requireContext()).forEach {
            addItem(
                list, PairItem(requireContext(), it.first, it.second)
            )
        }
        return list;
    }

    override fun createBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup?
    ): ViewDataBinding {
        // Passing false for attachToParent leaves it to the fragment framework to add the root
        // view to its container.
        binding = PairListBinding.inflate(inflater, viewGroup, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.text = StringDecoder.decodeString(byteArrayOf(), 86)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
