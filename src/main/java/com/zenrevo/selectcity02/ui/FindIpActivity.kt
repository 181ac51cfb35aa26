/*
 * Lets the user pick a city for an IP-based location, either from a cached list in the main
 * RecyclerView or from a search panel with its own RecyclerView. initViews asks the view model for
 * cached items and wires both lists, initObservers attaches click listeners and the search text
 * watcher, and setupListeners routes the view model's LiveData to observers that hold this
 * activity. A chosen CityEntity ends in saveIpAndFinish, which stores a Station in SessionCache
 * and closes the screen.
 */
package com.zenrevo.selectcity02.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.city.entity.CityEntity
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import app.feature.weather.live.station.session.SessionCache
import app.find.listeners.CityItemClickListener
import app.find.listeners.FindIpActivityObserver
import app.find.listeners.FindIpClearListener
import app.find.listeners.FindIpFinishListener
import app.find.listeners.FindIpLoadListener
import app.find.listeners.FindIpShowListener
import app.find.listeners.HeaderCityAdapter
import app.find.listeners.IpCloseClickListener
import app.find.listeners.IpItemClickListener
import app.find.listeners.IpResultListObserver
import app.find.listeners.IpSearchListObserver
import app.find.listeners.LoadLocationCoroutine
import app.fragment.util.Logger2
import app.search.viewmodel.SearchViewModel
import app.ui.binding.FindActivityBinding
import app.ui.binding.base.BaseActivity
import com.dlsj.ydqxz.R
import com.app.util.StringDecoder

class FindIpActivity :BaseActivity<FindActivityBinding, SearchViewModel>(R.layout.e30) {
    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * Built with true, unlike searchAdapter, which uses the default constructor. Being lazy, it is
     * created on first use in initViews.
     */
    val ipAdapter by lazy {
        HeaderCityAdapter(true)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        //先显示缓存结果
        viewModel.loadCachedItems()
        with(binding) {
            toolbar.backButton.setOnClickListener(IpCloseClickListener(this@FindIpActivity))
            // The title comes from StringDecoder at runtime rather than from a string resource.
            toolbar.titleView.setText(StringDecoder.decodeString(byteArrayOf(), 229))

            recyclerView.layoutManager = LinearLayoutManager(this@FindIpActivity)
            recyclerView.adapter = ipAdapter

            searchHolder.header.finishButton.setOnClickListener(FindIpFinishListener(this@FindIpActivity))
            searchHolder.header.titleView.setText(StringDecoder.decodeString(byteArrayOf(), 20))

            searchHolder.searchRecyclerView.layoutManager = LinearLayoutManager(this@FindIpActivity)
            searchHolder.searchRecyclerView.adapter = searchAdapter
        }
    }

    override fun onFinishing() {

    }

    override fun initObservers() {
        ipAdapter.setOnItemClickListener(IpItemClickListener(this))
        searchAdapter.setOnItemClickListener(CityItemClickListener(this))

        with(binding){
            showButton.setOnClickListener(FindIpShowListener(this@FindIpActivity))
            searchHolder.clearButton.setOnClickListener(FindIpClearListener(this@FindIpActivity, searchHolder))
            searchHolder.searchInput.addTextChangedListener(object:
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
                // Runs after every edit. Empty or null text hides the result list and empties the
                // adapter. notifyDataSetChanged is used because every row goes at once. Any other
                // text shows the list and starts a new search, whose results come back through the
                // searchResults observer. For example, erasing "a" leaves "", which hides the
                // list.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()){
                        searchHolder.searchRecyclerView.visibility = View.GONE
                        searchAdapter.items.clear()
                        searchAdapter.notifyDataSetChanged()
                    }else{
                        searchHolder.searchRecyclerView.visibility = View.VISIBLE
                        viewModel.search(s.toString())
                    }
                }
            })
            loadButton.setOnClickListener(FindIpLoadListener(this@FindIpActivity))
        }

    }

    override fun setupListeners() {
        // Each observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.searchResults.observe(this, IpResultListObserver(this))
        viewModel.isLoading.observe(this, FindIpActivityObserver(this))
        viewModel.cachedItems.observe(this, IpSearchListObserver(this))
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    /**
     * Declared below initViews, but lazy, so the access in initViews simply creates it.
     */
    val searchAdapter by lazy {
        HeaderCityAdapter()
    }

    fun saveIpAndFinish(item: CityEntity) {
        try {
            Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(), 5) + item.name + StringDecoder.decodeString(byteArrayOf(), 126) + item.pinyin)

            // coordinates are stored as the first two parts of the pinyin field
            val parts = item.pinyin.split(*emptyArray<String>())
            if (parts.size >= 2) {
                val lat = parts[0].toDouble()
                val lon = parts[1].toDouble()
                // Argument order is name, city, province, district, then lat and lon, and it must
                // match Station's constructor.
                val station = Station(item.name, item.city, item.province, item.district, lat, lon)
                SessionCache.instance.saveSession(station)
                // Only reached after saveSession returns without throwing.
                finish()
            }
        } catch (e: Exception) {
            Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 202) + e)
        }
    }

    // Locates the device by its IP address and keeps that city (FindIpLoadListener runs it off the main thread)
    suspend fun loadLocation() = LoadLocationCoroutine(this).load()

    override fun createViewModel(): SearchViewModel {
        // Scoped to this activity, so the same SearchViewModel is returned across configuration
        // changes.
        return ViewModelProvider(this).get(SearchViewModel::class.java)
    }

}
