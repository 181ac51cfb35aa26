/*
 * Hosts fragments under a toolbar with a back button. onPreCreate sets the content view, fills
 * binding and makes the bars transparent. containerId and the title overrides read binding, so
 * they depend on onPreCreate having run first. Found views are memoized in viewCache3 by id.
 */
package com.norvivel.analytics

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.crash.handler.WindowStyler
import app.databinding.generated3.toolbar.BaseLogger
import com.dlsj.ydqxz.R
import com.braratra.FragmentHostActivity2

class ToolbarActivity : FragmentHostActivity2() {
    private lateinit var binding: BaseLogger
    val viewCache3 = mutableMapOf<Int, View>()

    override fun containerId(): Int = binding.contentLayout.id

    override fun onPreCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.b7r)
        WindowStyler.setTransparentBars(window)
        binding.backBar.toolbar.setNavigationOnClickListener { navigateBack(it) }
    }

    /**
     * Both setTitle overrides keep the activity title and the toolbar title in step.
     */
    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.backBar.toolbar.apply {
            setTitle(titleId)
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.backBar.toolbar.apply {
            setTitle(title)
        }
    }

    /**
     * Only non-null lookups are cached. clearViewCache empties the map so that views are looked up
     * again.
     */
    override fun getViewById(id: Int): View? {
        return viewCache3.getOrPut(id){
            findViewById(id)?:return null
        }
    }

    override fun clearViewCache() {
        viewCache3.clear()
    }

    /**
     * The clicked view is not used; the toolbar's navigation click is handled as a back press.
     */
    private fun navigateBack(view: View) {
        onBackPressed()
    }
}
