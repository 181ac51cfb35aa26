/*
 * Shows a list of locations in a RecyclerView and reacts to taps by selecting, saving or removing
 * entries through LocationRepository, closing the host activity after a selection. Whenever the
 * repository's singleFlow or locationLive changes, reloadItems builds one row list (a wrapper for
 * the current location, then the selected location, then the other entries) and hands it to both
 * multi-type adapters. Long-presses and the state views swap the recycler between those two
 * adapters, so the same rows behave differently depending on which adapter is attached. Loading
 * starts through subscribeLocations, either directly or after the network and permission checks in
 * observeViewModelState and checkPermissionAndLoad, and loadDisposable keeps at most one load
 * subscription alive at a time.
 */
package app.search.ui

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.log.AppLog
import app.base.util.ToastUtils
import app.binding.layout.SdkManager
import app.databinding.ItemListBinding
import app.core.feature.weather.location.LocationRepository
import app.permission.PermissionHelper
import app.ads.splash.RouteNavigator
import app.search.state.PermissionRecorder
import app.databinding.mapper.feature.viewmodel.AppViewModelFactory
import app.databinding.mapper.feature.viewmodel.PreferenceViewModel
import app.search.viewmodel.SearchEventBus
import app.base.LifecycleTaskQueue
import app.tracking.EventTracker
import app.ui.dialog.ConfirmDialogFragment
import app.ui.drawable.InsetColorDrawable
import app.ui.itemlist.holder.ClickableItemAdapter
import app.ui.itemlist.holder.DetailItemAdapter
import app.ui.itemlist.holder.ItemListAdapter
import app.ui.itemlist.holder.ItemListAdapter2
import app.ui.itemlist.holder.ItemWrapper
import app.fragment2.ItemAdapter
import app.base.ui.BindingFragment as BaseViewModel
import app.main.ui.base.util.statusbar.WindowUtils
import app.weather.model.LocationInfo
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * The fragment is its own click listener for the empty, loading and retry views, and it routes
 * those clicks by view id in onClick.
 */
class ItemListFragment : BaseViewModel<ItemListBinding, PreferenceViewModel>(), View.OnClickListener {

    /**
     * When true, the next reloadItems scrolls the recycler to row 0 and then clears the flag, so
     * the scroll happens once per request.
     */
    private var scrollToTopPending = false
    /**
     * Built on first access of listAdapter, which setupRecyclerView does during initView;
     * ItemWrapper rows go to ItemListAdapter and LocationInfo rows go to ItemListAdapter2.
     */
    private val listAdapterLazy = lazy {
        XMultiTypeAdapter().apply {
            val primary = ItemListAdapter().apply {
                setItemClickListener(object : ItemAdapter.OnItemClickListener<ItemWrapper> {
                    override fun onItemClick(view: View, index: Int, item: ItemWrapper) {
                        // A wrapper with an empty name means there is no current location yet, so
                        // the tap starts the load flow instead of saving anything.
                        if (item.item.name.isEmpty()) {
                            observeViewModelState()
                            return
                        }
                        // selectedLive is read straight after saveLocation, so what the check sees
                        // depends on how the repository updates that value.
                        LocationRepository.instance.saveLocation(item.item)
                        val selected = LocationRepository.instance.selectedLive.value
                        if (selected != null && selected.isSuccess) {
                            if (selected.value?.name == null) {
                                StringDecoder.decodeString(byteArrayOf(), 63)
                            }
                        } else {
                            StringDecoder.decodeString(byteArrayOf(), 97)
                        }
                        // Reached on both branches above, so any tap on a named wrapper closes the
                        // screen.
                        requireActivity().finish()
                    }
                })
                setLongClickListener(object : ItemAdapter.OnItemLongClickListener<ItemWrapper> {
                    override fun onItemLongClick(view: View, index: Int, item: ItemWrapper): Boolean {
                        // Moves to the selected adapter and calls showLoadingState(true), which
                        // shows only the retry view; this matches a tap on loadingView in onClick.
                        switchAdapter(true)
                        showLoadingState(true)
                        return true
                    }
                })
            }
            register(ItemWrapper::class.java, primary)
            val secondary = ItemListAdapter2().apply {
                setItemClickListener(object : ItemAdapter.OnItemClickListener<LocationInfo> {
                    override fun onItemClick(view: View, index: Int, item: LocationInfo) {
                        // Location rows use setSelected rather than saveLocation, then close the
                        // screen in the same way as wrapper rows.
                        LocationRepository.instance.setSelected(item)
                        val selected = LocationRepository.instance.selectedLive.value
                        if (selected != null && selected.isSuccess) {
                            if (selected.value?.name == null) {
                                StringDecoder.decodeString(byteArrayOf(), 38)
                            }
                        } else {
                            StringDecoder.decodeString(byteArrayOf(), 24)
                        }
                        requireActivity().finish()
                    }
                })
                setLongClickListener(object : ItemAdapter.OnItemLongClickListener<LocationInfo> {
                    override fun onItemLongClick(view: View, index: Int, item: LocationInfo): Boolean {
                        switchAdapter(true)
                        showLoadingState(true)
                        return true
                    }
                })
            }
            register(LocationInfo::class.java, secondary)
        }
    }
    /**
     * Holds the same two row types as listAdapter, but taps here never close the screen: a wrapper
     * tap shows a toast, and a location tap removes that location.
     */
    private val selectedAdapterLazy = lazy {
        XMultiTypeAdapter().apply {
            val first = ClickableItemAdapter().apply {
                setItemClickListener(object : ItemAdapter.OnItemClickListener<ItemWrapper> {
                    override fun onItemClick(view: View, index: Int, item: ItemWrapper) {
                        if (item.item.name.isEmpty()) {
                            observeViewModelState()
                            return
                        }
                        ToastUtils.showToast(this@ItemListFragment, StringDecoder.decodeString(byteArrayOf(), 54))
                    }
                })
                setLongClickListener(object : ItemAdapter.OnItemLongClickListener<ItemWrapper> {
                    override fun onItemLongClick(view: View, index: Int, item: ItemWrapper): Boolean {
                        // Unlike the list adapter's long-press, this one only re-attaches the
                        // adapter and leaves the state views unchanged.
                        switchAdapter(true)
                        return true
                    }
                })
            }
            register(ItemWrapper::class.java, first)
            val second = DetailItemAdapter().apply {
                setItemClickListener(object : ItemAdapter.OnItemClickListener<LocationInfo> {
                    override fun onItemClick(view: View, index: Int, item: LocationInfo) {
                        // The selected name comes from a nested nullable chain, so it is null when
                        // nothing is selected or the result holds no value.
                        val selected = LocationRepository.instance.selectedLive.value?.value?.name
                        // The currently selected entry is matched by name and kept; every other
                        // entry is removed by its adcode.
                        if (item.name != selected) {
                            LocationRepository.instance.removeByAdcode(item.adcode)
                        }
                    }
                })
                setLongClickListener(object : ItemAdapter.OnItemLongClickListener<LocationInfo> {
                    override fun onItemLongClick(view: View, index: Int, item: LocationInfo): Boolean {
                        switchAdapter(true)
                        return true
                    }
                })
            }
            register(LocationInfo::class.java, second)
        }
    }
    /**
     * Built lazily because viewLifecycleOwner throws if it is read while the fragment has no view,
     * so the first access must happen after the view exists.
     */
    private val lifecycleHelperLazy = lazy {
        LifecycleTaskQueue(viewLifecycleOwner)
    }
    /**
     * Non-null while a load subscription is running; the doFinally in subscribeLocations resets it
     * to null.
     */
    var loadDisposable: Disposable? = null

    private val selectedAdapter: XMultiTypeAdapter
        get() = selectedAdapterLazy.value

    private val listAdapter: XMultiTypeAdapter
        get() = listAdapterLazy.value

    private val lifecycleHelper: LifecycleTaskQueue
        get() = lifecycleHelperLazy.value

    /**
     * Only fills items when singleFlow holds a successful list and a selected location exists. For
     * example, with selected adcode A and a list of A, B and C, items becomes the selected entry,
     * then B, then C. A is skipped because it is already first.
     */
    private fun reloadItems() {
        // Stays an empty LocationInfo unless locationLive holds a success, so the first row always
        // exists even without a current location.
        var selectedInfo = LocationInfo()
        val items = mutableListOf<LocationInfo>()
        val repo = LocationRepository.instance
        val location = repo.locationLive.value
        if (location != null && location.isSuccess) {
            selectedInfo = location.value!!
        }
        val selectedResult = repo.selectedLive.value
        val selected = if (selectedResult != null && selectedResult.isSuccess) {
            selectedResult.value!!
        } else {
            null
        }
        val locationList = repo.singleFlow.value

        if (locationList != null && locationList.isSuccess && selected != null) {
            // The selected entry is flagged valid before it is placed at index 0.
            selected.isValid = true
            items += selected
            locationList.value?.forEach {
                // Swap town and formatted address for the matching entry
                if (selectedInfo.adcode == it.adcode &&
                    it.town.contains(StringDecoder.decodeString(byteArrayOf(), 148), false) &&
                    it.formatAddress.isNotEmpty()
                ) {
                    val town = it.town
                    it.town = it.formatAddress
                    it.formatAddress = town
                }
                // Entries that share the selected adcode are left out, so the selected location
                // appears only once, at the front.
                if (it.adcode != selected.adcode) {
                    items += it
                }
                // This check sits inside the forEach, so it runs once per list entry, always
                // against items[0], which is the selected location.
                val firstItem = items[0]
                if (firstItem.town.contains(StringDecoder.decodeString(byteArrayOf(), 90), false) &&
                    firstItem.formatAddress.isNotEmpty()
                ) {
                    val town = firstItem.town
                    firstItem.town = firstItem.formatAddress
                    firstItem.formatAddress = town
                    items[0] = firstItem
                }
            }
        }

        // The wrapper comes first, so three location items give four rows, and row 0 is always the
        // ItemWrapper.
        val converted = mutableListOf<Any>().apply {
            add(ItemWrapper(selectedInfo))
            addAll(items)
        }
        listAdapter.apply {
            // The list adapter is emptied with setItems before the new list is submitted; the
            // selected adapter only gets submitList.
            setItems(emptyList())
            submitList(converted)
        }
        // A separate list instance is built, so the two adapters never share one mutable list.
        selectedAdapter.submitList(mutableListOf<Any>().apply {
            add(ItemWrapper(selectedInfo))
            addAll(items)
        })

        if (scrollToTopPending) {
            binding.itemRecycler.scrollToPosition(0)
            scrollToTopPending = false
        }
    }

    /**
     * Re-entry guard: while a previous subscription is still undisposed, further calls from retry,
     * taps or permission callbacks do nothing. Two quick retries therefore start only one load.
     */
    private fun subscribeLocations() {
        if (loadDisposable != null && !loadDisposable!!.isDisposed) {
            return
        }

        // The stream is bound to the fragment lifecycle and observed on the main thread. Each
        // emitted location is logged and passed to updateLocation, and an error shows a toast.
        loadDisposable = LocationRepository.instance
            .loadLocationsByMode(requireContext())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on completion, error or disposal, so the guard above lets a later call
                // start a fresh load.
                loadDisposable = null
            }
            .subscribeBy(
                onError = {
                    ToastUtils.showToast(this@ItemListFragment, StringDecoder.decodeString(byteArrayOf(), 13))
                },
                onNext = { info ->
                    AppLog.d(StringDecoder.decodeString(byteArrayOf(), 139) + info)
                    LocationRepository.instance.updateLocation(info)
                }
            )
    }

    /**
     * The network flag is read once, before the view model's single result arrives. A load starts
     * directly only when both values are true; otherwise the permission check is queued.
     */
    private fun observeViewModelState() {
        val enabled = SdkManager.instance
            .getNetworkEnabled()
        viewModel.enabled.subscribeBy(
            onSuccess = { granted ->
                if (enabled && granted) {
                    subscribeLocations()
                } else {
                    // Queued on the view-lifecycle task queue rather than called inline; when it
                    // runs depends on LifecycleTaskQueue.
                    lifecycleHelper.enqueue {
                        AppLog.d(StringDecoder.decodeString(byteArrayOf(), 203))
                        checkPermissionAndLoad()
                    }
                }
            }
        )
    }

    /**
     * True shows only the retry view; false (the default) hides retry and shows the empty and
     * loading views.
     */
    private fun showLoadingState(isLoading: Boolean = false) {
        if (isLoading) {
            binding.retryView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
        } else {
            binding.retryView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.VISIBLE
        }
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener { v ->
            onBackClick(v)
        }
    }

    private fun setupRecyclerView() {
        binding.itemRecycler.layoutManager = LinearLayoutManager(requireContext())
        // listAdapter is the adapter attached at start, and the divider decoration stays in place
        // when switchAdapter swaps adapters.
        binding.itemRecycler.adapter = listAdapter
        binding.itemRecycler.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(InsetColorDrawable(2).apply {
                    setColor2(-789517)
                })
            }
        )
    }

    private fun onBackClick(view: View?) {
        (activity as? Activity)?.finish()
    }

    /**
     * Wires the title, the recycler, the back button, the transparent status bar and the three
     * state-view clicks; onClick then handles those clicks.
     */
    override fun initView() {
        activity?.setTitle(StringDecoder.decodeString(byteArrayOf(), 202))
        setupRecyclerView()
        setupBackButton()
        WindowUtils.makeStatusBarTransparent(requireActivity(), true)
        binding.emptyView.setOnClickListener(this)
        binding.loadingView.setOnClickListener(this)
        binding.retryView.setOnClickListener(this)
    }

    /**
     * The fragment is the ViewModelStoreOwner, so the view model is scoped to this fragment.
     */
    override fun createViewModel(): PreferenceViewModel {
        return ViewModelProvider(
            this,
            AppViewModelFactory()
        )[PreferenceViewModel::class.java]
    }

    /**
     * Both repository sources call reloadItems, so a change in either one rebuilds both adapters'
     * rows.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        LocationRepository.instance.apply {
            singleFlow.observe(viewLifecycleOwner) { reloadItems() }
            locationLive.observe(viewLifecycleOwner) { reloadItems() }
        }
        // This observer uses the fragment itself as its owner, not viewLifecycleOwner, unlike the
        // two observers above.
        SearchEventBus.instance
            .finishEvent()
            .observe(this) { finish ->
                if (finish) {
                    requireActivity().finish()
                    // Resets the event to false after finishing, so a later observer does not act
                    // on a stale true.
                    SearchEventBus.instance.finishEvent().postValue(false)
                }
            }
    }

    /**
     * Needs API 23 for Activity.checkSelfPermission. A granted permission loads at once; otherwise
     * a confirm dialog decides whether to request it.
     */
    @RequiresApi(23)
    fun checkPermissionAndLoad() {
        val activity = activity ?: return
        if (activity.checkSelfPermission(
                StringDecoder.decodeString(byteArrayOf(), 27)
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            subscribeLocations()
            return
        }

        ConfirmDialogFragment { allow ->
            if (allow) {
                requestPermissions(arrayOf()) { result ->
                    AppLog.d(StringDecoder.decodeString(byteArrayOf(), 122) + result)
                    // A positive count means requestPermissions reported success; -1 comes from a
                    // denial or an error. The view model's enabled flag is set to false on success
                    // and true otherwise.
                    if (result > 0) {
                        subscribeLocations()
                        viewModel.setEnabled(false)
                    } else {
                        viewModel.setEnabled(true)
                    }
                }
            } else {
                ToastUtils.showToast(this, StringDecoder.decodeString(byteArrayOf(), 246))
            }
        }.show(activity.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 82))
    }

    /**
     * If every permission already passes check, the callback gets the permission count at once and
     * no prompt appears. Otherwise the request is recorded and made, and the callback gets the
     * count when granted, or -1 when denied or on error; for example, two granted permissions
     * report 2.
     */
    private fun requestPermissions(permissions: Array<String>, callback: Consumer<Int>) {
        val fragmentActivity = activity ?: return
        val permissionHelper = PermissionHelper(fragmentActivity)
        var hasAll = true
        for (permission in permissions) {
            if (!permissionHelper.check(permission)) {
                hasAll = false
                break
            }
        }
        if (hasAll) {
            callback.accept(permissions.size)
            return
        }

        PermissionRecorder.instance.onPermissionRequest()
        permissionHelper.request(*permissions).subscribeBy(
            onError = { callback.accept(-1) },
            onNext = { granted ->
                AppLog.d(StringDecoder.decodeString(byteArrayOf(), 168) + granted)
                callback.accept(if (granted) permissions.size else -1)
            }
        )
    }

    /**
     * Goes through subscribeLocations, so a retry during a running load is ignored.
     */
    override fun onRetry() {
        subscribeLocations()
    }

    override fun getLayoutResId(): Int {
        return R.layout.t7p
    }

    /**
     * emptyView reports an event and opens a page; loadingView attaches the selected adapter and
     * shows the retry view; retryView returns to the list adapter and the default state views.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.emptyView.id -> {
                EventTracker.instance.reportEvent(StringDecoder.decodeString(byteArrayOf(), 204), StringDecoder.decodeString(byteArrayOf(), 88))
                RouteNavigator.openPage(requireActivity(), StringDecoder.decodeString(byteArrayOf(), 235))
            }

            binding.loadingView.id -> {
                switchAdapter(true)
                showLoadingState(true)
            }

            binding.retryView.id -> {
                switchAdapter(false)
                showLoadingState()
            }
        }
    }

    /**
     * Both adapters already hold the same rows from reloadItems, so swapping keeps the content and
     * changes only how taps and long-presses behave.
     */
    private fun switchAdapter(useSelected: Boolean) {
        val adapter = if (useSelected) selectedAdapter else listAdapter
        binding.itemRecycler.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
