/*
 * An activity built on FragmentHostActivity2 that memoizes view lookups by id and applies
 * WindowStyler.setImmersive to its window in the onPreCreate hook.
 */
package com.widget.adj

import android.os.Bundle
import android.view.View
import android.view.Window
import app.crash.handler.WindowStyler
import com.braratra.FragmentHostActivity2

class WindowActivity: FragmentHostActivity2() {
    val viewCache6: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache6.clear()
    }

    override fun getViewById(id: Int): View? {
        // Only found views are cached. Call clearViewCache when views are replaced, so that stale
        // ones are not returned.
        var view = viewCache6[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache6[id] = view
            }
        }
        return view
    }

    override fun onPreCreate(bundle: Bundle?) {
        val window: Window = getWindow()
        WindowStyler.setImmersive(window)
    }

}
