/*
 * City picker screen with two lists. searchList shows the matches for the typed text and
 * cachedList shows the view model's cached cities. Each click, close and clear action is handled
 * by a separate listener object given this activity. Typed text goes to SearchViewModel.search,
 * and its LiveData results come back through observers that also receive this activity. Picking a
 * city ends in saveSelectedCity, which stores it as the session's Station and closes the screen.
 */
package com.zenrevo.selectcity02.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.city.entity.CityEntity
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import app.feature.weather.live.station.session.SessionCache
import app.find.listeners.CityListObserver
import app.find.listeners.CloseClickListener
import app.find.listeners.EnableLocationClickListener
import app.find.listeners.FindActivityItemClickListener
import app.find.listeners.FindActivityObserver
import app.find.listeners.FindClearListener
import app.find.listeners.FindItemClickListener
import app.find.listeners.FindListObserver
import app.find.listeners.HeaderCityAdapter
import app.find.listeners.PermissionResultHandler
import app.search.viewmodel.SearchViewModel
import app.ui.binding.FindActivityBinding

/** City search: type a name, pick a city from the results or the cached list; it becomes the selected station. */
class FindActivity : AppCompatActivity() {
    companion object {
        const val defaultIndex = 0
        const val LOCATION_REQUEST = 1
    }

    lateinit var binding: FindActivityBinding
    /**
     * Created on first use, after the activity exists. ViewModelProvider keeps the same instance
     * across configuration changes.
     */
    val viewModel: SearchViewModel by lazy { ViewModelProvider(this)[SearchViewModel::class.java] }
    val searchAdapter by lazy { HeaderCityAdapter() }
    val resultAdapter by lazy { HeaderCityAdapter(true) }
    var dialogFragment: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before any later line in onCreate or any listener touches it.
        binding = FindActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.searchList.layoutManager = LinearLayoutManager(this)
        binding.searchList.adapter = searchAdapter
        binding.cachedList.layoutManager = LinearLayoutManager(this)
        binding.cachedList.adapter = resultAdapter
        searchAdapter.setOnItemClickListener(FindItemClickListener(this))
        resultAdapter.setOnItemClickListener(FindActivityItemClickListener(this))

        binding.backButton.setOnClickListener(CloseClickListener(this))
        binding.searchLayout.searchInput.setOnClickListener(EnableLocationClickListener(this))
        binding.searchLayout.clearButton.setOnClickListener(FindClearListener(this, binding.searchLayout))
        binding.locateButton.setOnClickListener {
            // The handler is given 0 when coarse location is already granted and 1 when it is not.
            val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            PermissionResultHandler(this).invoke(if (granted) 0 else 1)
        }
        binding.searchLayout.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or cleared text hides the results and empties their adapter, so no search
                // runs for an empty query.
                if (s.isNullOrEmpty()) {
                    binding.searchList.visibility = View.GONE
                    searchAdapter.setData(emptyList<CityEntity>())
                } else {
                    binding.searchList.visibility = View.VISIBLE
                    viewModel.search(s.toString())
                }
            }
        })

        // The observers are tied to this activity's lifecycle, so they stop receiving results once
        // it is destroyed.
        viewModel.searchResults.observe(this, CityListObserver(this))
        viewModel.cachedItems.observe(this, FindListObserver(this))
        viewModel.isLoading.observe(this, FindActivityObserver(this))
        // Starts loading the cached cities; FindListObserver delivers them when they arrive.
        viewModel.loadCachedItems()
    }

    fun saveSelectedCity(entity: CityEntity) {
        // The Station is built from the entity's name, city and province. finish() then returns to
        // the screen that opened the search.
        SessionCache.saveSession(Station(entity.name, entity.city, entity.province))
        finish()
    }

    fun requestLocationPermission() {
        // The system answers with the request code LOCATION_REQUEST (1), which tells this
        // request's result apart from others.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_REQUEST)
    }
}
