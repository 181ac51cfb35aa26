/*
 * Lets the user pick a location from a three-column city grid, a three-column hot-city grid, a
 * typed-search result list, a district suggestion or the device's current position. The chosen
 * location is saved through LocationRepository and the hosting activity is closed. initView wires
 * the lists, buttons and text watcher. initData reads the mode flag searchQuery from MemoryCache
 * and either starts the back-locked permission and picker flow or loads locations directly, then
 * observes the activity-scoped view model and AdReporter.finishEvent. Grid, result and district
 * picks each save a LocationInfo, finish the activity, post true to finishEvent and report the
 * name through viewModel.setSingle.
 */
package app.search.ui

import android.app.Activity
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.adapter.LayoutItemBinder
import app.base.ui.BindingFragment
import app.base.util.ToastUtil
import app.config.AppConfig
import app.cache.memory.MemoryCache
import app.core.log.LogUtil
import app.core.ui.FragmentMessages
import app.base.LifecycleTaskQueue
import app.databinding.AdLogger
import app.list.BaseItemAdapter
import app.core.feature.weather.location.LocationRepository
import app.weather.model.LocationInfo
import app.location.model.HotCity
import app.location.address.PoiAddress
import app.location.address.District
import app.options.RenderOptions
import app.permission.PermissionRequester
import app.search.model.AdReporter
import app.search.model.BidResultBuilder
import app.search.permission.PermissionTipDialog
import app.search.picker.dialog.ConsentService
import app.search.ui.grid.CityGridItem
import app.tracking.EventTracker
import app.widget.StatusBarUtil
import com.dlsj.ydqxz.R
import com.app.util.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Uses AdLogger as its view binding and BidResultBuilder, built by createViewModel, as its view
 * model.
 */
class ItemSearchFragment : BindingFragment<AdLogger, BidResultBuilder>() {

    /**
     * Mode flag compared with fixed decoded values in checkQueryAndLoad and observeCategory;
     * initData always overwrites it from MemoryCache, so a value set through setSearchQuery before
     * initData is lost.
     */
    private var searchQuery: String = StringDecoder.decodeString(byteArrayOf(), 155)

    /**
     * Lazy, so it is built on first use in initView; its single binder maps CityGridItem rows to a
     * grid layout, and clicks save that city.
     */
    private val categoryAdapter: BaseItemAdapter by lazy {
        BaseItemAdapter().apply {
            object : LayoutItemBinder<CityGridItem>(R.layout.o7n) {}.apply {
                setOnItemClickListener { _, item -> selectGridCity(item) }
            }.also { register(CityGridItem::class.java, it) }
        }
    }

    /**
     * HotCity clicks go to saveItemAndFinish, which either saves and closes or only caches the
     * item and shows a toast.
     */
    private val tagAdapter: BaseItemAdapter by lazy {
        BaseItemAdapter().apply {
            object : LayoutItemBinder<HotCity>(R.layout.na8) {}.apply {
                setOnItemClickListener { _, item -> saveItemAndFinish(item) }
            }.also { register(HotCity::class.java, it) }
        }
    }

    /**
     * Result-list adapter; the PoiAddress binder also gets this fragment as a constructor
     * argument, and clicks go to selectPoi.
     */
    private val historyAdapter: BaseItemAdapter by lazy {
        BaseItemAdapter().apply {
            object : LayoutItemBinder<PoiAddress>(R.layout.lh4, this@ItemSearchFragment) {}.apply {
                setOnItemClickListener { _, item -> selectPoi(item) }
            }.also { register(PoiAddress::class.java, it) }
        }
    }

    /**
     * Lazy because viewLifecycleOwner is only available while the view exists, so the first access
     * must come after the view is created.
     */
    private val presenterLazy: LifecycleTaskQueue by lazy { LifecycleTaskQueue(viewLifecycleOwner) }

    /**
     * Empty text hides both the result list and the clear button; any other text shows the clear
     * button and sends the whole text to the view model, whose history LiveData then shows the
     * list again through updateHistory.
     */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrEmpty()) {
                binding.resultList.visibility = View.GONE
                binding.clearButton.visibility = View.GONE
            } else {
                binding.clearButton.visibility = View.VISIBLE
                viewModel.setSearch(s.toString())
            }
        }
    }

    /**
     * Keys are decoded once when the class loads; the helpers below let code outside the class
     * reach private members and the selection logic.
     */
    companion object {
        val ARG_KEY = "${StringDecoder.decodeString(byteArrayOf(), 172)}"
        val TYPE_KEY = StringDecoder.decodeString(byteArrayOf(), 167)
        val SECTION_KEY = StringDecoder.decodeString(byteArrayOf(), 77)

        fun callHandleItemClick(owner: ItemSearchFragment, poi: PoiAddress) = owner.selectPoi(poi)

        fun getPresenterFor(owner: ItemSearchFragment): LifecycleTaskQueue = owner.presenterLazy

        fun callRequestPermission(owner: ItemSearchFragment) = owner.requestLocationPermission()

        fun getBindingFor(owner: ItemSearchFragment): AdLogger = owner.binding

        // 选择区县建议：按区县名称与编码保存并完成，同其他条目
        fun saveSplitItemStatic(owner: ItemSearchFragment, district: District) = owner.run {
            // Stores the district name and code only; unlike grid and hot-city picks, no town is
            // set.
            val loc = LocationInfo().apply {
                name = district.areaName
                adcode = district.adCode
            }
            LocationRepository.saveLocation(loc)
            // finish() only schedules the activity to close, so the calls after it still run.
            requireActivity().finish()
            AdReporter.finishEvent.postValue(true)
            viewModel.setSingle(district.areaName)
        }

        // 选择匹配结果：保存其地址
        fun saveResultStatic(owner: ItemSearchFragment, result: RenderOptions) = owner.selectPoi(result.source)
    }

    // 初始化视图
    override fun initView() {
        // Both grids use three columns; the result list below is a single vertical list.
        binding.categoryList.layoutManager =        GridLayoutManager(requireContext(), 3)
        binding.categoryList.adapter = categoryAdapter

        binding.tagList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.tagList.adapter = tagAdapter

        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.searchInput.addTextChangedListener(searchWatcher)

        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultList.adapter = historyAdapter

        binding.locateButton.setOnClickListener { onSaveClicked(it) }
        binding.clearButton.setOnClickListener { clearSearchInput(it) }
    }

    // 初始化数据
    override fun initData() {
        // Reset before the observer is attached below, because LiveData hands its current value to
        // a new observer and a leftover true would close this activity at once.
        AdReporter.finishEvent.value = false
        // Falls back to a decoded default when the cache entry is missing or is not a String.
        searchQuery = MemoryCache.getInstance().get(StringDecoder.decodeString(byteArrayOf(), 147)) as? String ?: StringDecoder.decodeString(byteArrayOf(), 51)
        EventTracker.onPageShown()
        // Must run after searchQuery is read, since it branches on that value.
        checkQueryAndLoad()
        StatusBarUtil.setLightMode(requireActivity(), true)
        viewModel.clear()
        viewModel.load()
        // These observers use the fragment itself as lifecycle owner, not viewLifecycleOwner.
        viewModel.categories.observe(this) { updateCategories(it) }
        viewModel.tags.observe(this) { updateTags(it) }
        viewModel.history.observe(this) { updateHistory(it) }
        AdReporter.finishEvent.observe(this) { onFinishRequested(it) }
    }

    // 获取布局资源 ID
    override fun getLayoutResId(): Int = R.layout.ggg

    // 创建 ViewModel
    override fun createViewModel(): BidResultBuilder {
        // Scoped to the activity with NewInstanceFactory, so every fragment of that activity
        // asking the same way shares one BidResultBuilder, which needs a no-argument constructor.
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(BidResultBuilder::class.java)
    }

    // 设置搜索查询值
    fun setSearchQuery(query: String) {
        searchQuery = query
    }

    // 获取搜索查询值
    fun getSearchQuery(): String {
        return searchQuery
    }

    // 隐藏返回按钮并拦截返回键
    private fun setupBackPress() {
        // The callback is enabled and its handler is empty, so system back is consumed while this
        // fragment's lifecycle is active.
        binding.backButton.visibility = View.GONE
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                // 返回键不做处理
                override fun handleOnBackPressed() {
                }
            })
    }

    // 检查查询条件
    private fun checkQueryAndLoad() {
        // One decoded value selects the first-time flow with back locked; any other value loads
        // locations without saving a result.
        if (searchQuery == StringDecoder.decodeString(byteArrayOf(), 52)) loadInitialData() else fetchData(false)
    }

    // 加载初始数据
    private fun loadInitialData() {
        setupBackPress()
        binding.locationText.text = StringDecoder.decodeString(byteArrayOf(), 190)
        // Read once before subscribing, so a switch change while searchFlow is pending does not
        // affect this run.
        val switchOn = AppConfig.isSwitchOn()
        // Only success is handled: it leads to either the permission flow or fetchData with
        // saveResult false.
        viewModel.searchFlow()
            .subscribeBy(onSuccess = { if (switchOn) requestLocationPermission() else fetchData() })
    }

    // 显示选择对话框
    fun showPickerDialog() {
        LogUtil.d(StringDecoder.decodeString(byteArrayOf(), 51))
        val d = ConsentService()
        // Only Activity.RESULT_OK (-1) starts observing the selected location; any other result
        // code is ignored.
        d.showForResult(parentFragmentManager, StringDecoder.decodeString(byteArrayOf(), 220))
            .subscribeBy(onNext = { r ->
                if (r == Activity.RESULT_OK) observeCategory(r)
            })
    }

    // 请求位置权限
    @RequiresApi(23)
    private fun requestLocationPermission() {
        // Does nothing while detached; with permission already granted the picker opens directly,
        // otherwise a tip dialog comes first and declining it ends the flow without the picker.
        activity?.let { act ->
            if (act.checkSelfPermission(StringDecoder.decodeString(byteArrayOf(), 114)) != PackageManager.PERMISSION_GRANTED) {
                PermissionTipDialog { okLoc ->
                    if (okLoc) {
                        EventTracker.onConsentAccepted()
                        requestPermissions(arrayOf()) { count ->
                            LogUtil.d(StringDecoder.decodeString(byteArrayOf(), 205) + count)
                            // Both outcomes open the picker; they differ only in the tracked event
                            // and the denied flag sent to the view model.
                            if (count > 0) {
                                EventTracker.onPermissionGranted()
                                showPickerDialog()
                                viewModel.setPermissionDenied(false)
                            } else {
                                LogUtil.d(StringDecoder.decodeString(byteArrayOf(), 90))
                                viewModel.setPermissionDenied(true)
                                showPickerDialog()
                            }
                        }
                    }
                }.show(act.supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 75))
            } else {
                showPickerDialog()
            }
        }
    }

    // 请求权限，回调参数为已授予的数量
    private fun requestPermissions(permissions: Array<String>, callback: Consumer<Int>) {
        // Reports the full array size when every permission is already granted or the request
        // emits true, and 0 on false or error; the callback runs once per emission, and not at all
        // while detached.
        activity?.let { act ->
            val requester = PermissionRequester(act)
            val c = permissions.all { perm -> requester.isGranted(perm) }
            LogUtil.d("${StringDecoder.decodeString(byteArrayOf(), 64)}$c")
            if (c) {
                callback.accept(permissions.size)
            } else {
                EventTracker.onPermissionRequested()
                requester.request(*permissions)
                    .subscribeBy(
                        onNext = { granted -> callback.accept(if (granted) permissions.size else 0) },
                        onError = { callback.accept(0) }
                    )
            }
        }
    }

    // 返回按钮点击
    private fun onBackClicked(view: View) {
        requireActivity().finish()
    }

    // 重新定位点击
    private fun onSaveClicked(view: View) {
        // Re-runs the whole first-time flow, including hiding the back button and locking system
        // back.
        loadInitialData()
        EventTracker.onRelocateClick()
    }

    // 清空搜索输入并收起键盘
    private fun clearSearchInput(view: View) {
        // Setting empty text fires searchWatcher, which hides the result list and the clear
        // button.
        binding.searchInput.setText("")
        (requireContext().getSystemService(StringDecoder.decodeString(byteArrayOf(), 78)) as InputMethodManager?)
            ?.hideSoftInputFromWindow(requireView().windowToken, 2)
    }

    /**
     * Each update replaces the whole list and redraws every row, as do the two methods below.
     */
    private fun updateCategories(list: List<Any>) {
        categoryAdapter.items = list
        categoryAdapter.notifyDataSetChanged()
    }

    private fun updateTags(list: List<Any>) {
        tagAdapter.items = list
        tagAdapter.notifyDataSetChanged()
    }

    private fun updateHistory(list: List<Any>) {
        // Any emission makes the result list visible, whatever the watcher last set.
        binding.resultList.visibility = View.VISIBLE
        historyAdapter.items = list
        historyAdapter.notifyDataSetChanged()
    }

    /**
     * Selection paths post true here in addition to calling finish themselves.
     */
    private fun onFinishRequested(finish: Boolean) {
        if (finish) {
            requireActivity().finish()
        }
    }

    // 选择网格中的城市
    private fun selectGridCity(item: CityGridItem) {
        // Grid picks store name and town only; the district is left unset.
        val loc = LocationInfo().apply {
            name = item.getCity().getName()
            town = item.getCity().getTown()
        }
        LocationRepository.saveLocation(loc)
        requireActivity().finish()
        AdReporter.finishEvent.postValue(true)
        viewModel.setSingle(item.getCity().getName())
    }

    // 选择搜索结果，地址拆分后依次作为城镇和区县
    private fun selectPoi(poi: PoiAddress) {
        val loc = LocationInfo()
        loc.name = poi.getName()
        val parts = poi.getAddress().split(*arrayOf<String>())
        val town: String? = parts[0]
        if (town != null) {
            loc.town = town
        }
        loc.district = parts[1]
        LocationRepository.saveLocation(loc)
        requireActivity().finish()
        AdReporter.finishEvent.postValue(true)
        viewModel.setSingle(poi.getName())
    }

    // 保存项目并完成
    private fun saveItemAndFinish(item: HotCity) {
        // Only hot cities whose town contains a decoded marker are saved and close the screen;
        // others are cached in MemoryCache and a toast is shown, leaving the screen open.
        if (item.getTown().contains(StringDecoder.decodeString(byteArrayOf(), 214))) {
            val loc = LocationInfo().apply {
                name = item.getName()
                town = item.getTown()
            }
            LocationRepository.saveLocation(loc)
            requireActivity().finish()
            AdReporter.finishEvent.postValue(true)
            viewModel.setSingle(item.getName())
        } else {
            MemoryCache.getInstance().put(StringDecoder.decodeString(byteArrayOf(), 50), item)
            ToastUtil.show(requireContext(), StringDecoder.decodeString(byteArrayOf(), 211))
        }
    }

    // 观察选中的位置
    private fun observeCategory(result: Int) {
        // Captured before observing and used only in the log line below.
        val previous = LocationRepository.selectedLiveData.value
        LocationRepository.selectedLiveData
            .observe(viewLifecycleOwner) { resource ->
                LogUtil.d(StringDecoder.decodeString(byteArrayOf(), 0) + previous)
                // Each emission, including the current value delivered when observing starts,
                // either closes the activity in one mode or shows the area name and sets
                // finishEvent, whose observer then also closes it.
                if (searchQuery == StringDecoder.decodeString(byteArrayOf(), 26)) {
                    requireActivity().finish()
                } else {
                    binding.locationText.text = resource?.value?.getAreaName()
                    AdReporter.finishEvent.value = true
                }
            }
    }

    // 加载位置数据，saveResult 为 true 时保存并选中结果
    private fun fetchData(saveResult: Boolean = false) {
        // Placeholder text stays until the repository emits or fails.
        binding.locationText.text = StringDecoder.decodeString(byteArrayOf(), 238)
        // Results are handled on the main thread because every callback updates views.
        LocationRepository.loadLocationsByMode(requireContext())
            .compose(getLifecycleHelper())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { loc ->
                    binding.backButton.visibility = View.VISIBLE
                    binding.locationText.text = loc.getAreaName()
                    FragmentMessages.show(this, "${StringDecoder.decodeString(byteArrayOf(), 133)}${loc.getId()}")
                    if (saveResult) {
                        // Setting value dispatches at once to the active finishEvent observer, so
                        // finish is requested before the location is saved and selected.
                        AdReporter.finishEvent.value = true
                        LocationRepository.saveLocation(loc)
                        LocationRepository.saveAndSelect(loc)
                    }
                },
                onError = { e ->
                    val msg = StringDecoder.decodeString(byteArrayOf(), 237)
                    FragmentMessages.show(this, msg)
                    // 没有任何已保存的位置时不允许返回
                    if (LocationRepository.selectedLive.value?.isSuccess() != true) {
                        // Back is locked only when the selected resource is not a success and also
                        // holds no value.
                        if (LocationRepository.selectedLive.value?.value == null) {
                            binding.backButton.visibility = View.GONE
                            setupBackPress()
                        }
                    }
                    binding.locationText.text = msg
                }
            )
    }
}
