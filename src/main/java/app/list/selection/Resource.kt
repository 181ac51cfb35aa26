/*
 * Hosts a list screen: builds a view model and binding, shows items from a `ListItem` adapter in a
 * vertical RecyclerView, and reacts to clicks and LiveData. `initViews` runs three steps in order:
 * it attaches the adapter, then wires the listeners, then starts the observers. The view model's
 * `toggleState` is the state the two files share. A click flips it between 0 and 1, and
 * `ToggleStateObserver` redraws the screen from the new value. City rows from `LocalCache` reach
 * the adapter through `setItems`.
 */
package app.list.selection

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.util.Logger2
import app.ui.binding.base.BaseBindingFragment
import app.databinding.generated2.ViewClickBinder
import app.ui.mapper.databinding.ListBinding
import app.city.data.cache.CityListObserver
import app.city.data.cache.LocalCache
import app.lib.service.core.FinderFactory
import app.main.feature.core.startup.api.init.StartupHook
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class Resource : BaseBindingFragment<ListBinding, ListViewModel>(R.layout.hxx) {

    /**
     * Keeps views already found, by id, in a LinkedHashMap. `onDestroyView` clears it so that no
     * entry points into a destroyed view tree.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    val adapter by lazy { ListItem() }

    // Resolved lazily through the service finder; may be absent.
    val startupHook: StartupHook? by lazy {
        val finder = FinderFactory.create(byteArrayOf(), 75, "", StartupHook::class.java)
        if ("".isNotEmpty()) {
            finder.options.group = ""
        }
        finder.find() as StartupHook?
    }
    var loaded = false

    override fun createViewModel(): ListViewModel {
        return ViewModelProvider(this).get(ListViewModel::class.java)
    }

    override fun initViews() {
        setupRecyclerView()
        bindListeners()
        observeViewModel()
    }
    fun isCacheEnabled(): Boolean = true

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view when there is one. Otherwise it searches the current root view and
     * caches the result. A null root or an unknown id gives null and caches nothing.
     */
    fun findCachedView(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) return cached
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    fun setupRecyclerView() {
        val r = binding.recyclerView
        r.layoutManager = LinearLayoutManager(context)
        r.adapter = adapter
    }

    fun bindListeners() {

        ViewClickBinder.setOnClick(binding.toggleText) {
            // The `!!` needs `toggleState` to hold a value before the first click. A value of 0
            // becomes 1, and any other value becomes 0; for example, 1 goes to 0 and 2 goes to 0.
            val current = viewModel.toggleState.value!!
            viewModel.toggleState.value = if (current == 0) 1 else 0
        }
        ViewClickBinder.setOnClick(binding.backButton) {
            requireActivity().finish()
        }
        ViewClickBinder.setOnClick(binding.listContainer) { view ->
            startupHook?.attach(view.context)
        }
        adapter.setItemClickListener(ItemClickListener2(this))
        adapter.setOpenListener(OpenListener(this))
    }

    fun observeViewModel() {
        LocalCache.dao.observeCities().observe(
            viewLifecycleOwner,
            CityListObserver { list ->
                val _this = list as List<*>
                Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(), 204) + _this)
                // While `loaded` is false, the adapter state is set to 2 and a full refresh is
                // asked for, and only then are the rows handed to `setItems`.
                if (!loaded) {
                    adapter.state = 2
                    adapter.notifyDataSetChanged()
                    adapter.setItems(_this)
                }
            }
        )

        // These observers are tied to `viewLifecycleOwner`, so they stop getting updates once the
        // view is destroyed.
        viewModel.errorState.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.toggleState.observe(viewLifecycleOwner, ToggleStateObserver(this))
        viewModel.loadingState.observe(viewLifecycleOwner, LoadingObserver(this))
    }
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
    companion object {
        const val initialState = 0
    }
}
