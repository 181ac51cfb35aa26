/*
 * Hosts one fragment chosen at runtime. onInit reads a route from the launching intent's extras,
 * has ARouter build that route with the extras as arguments, and adds the result to containerId()
 * through the fragment navigator. If the extras or route are missing, or the route gives no
 * Fragment, the activity pops its back stack or finishes. Views found by id stay cached in
 * viewCache2 until clearViewCache empties it.
 */
package com.braratra

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder
import app.base.ViewCacheActivity
import app.crash.handler.FragmentNavigator as FragmentController
import app.crash.handler.LogHelper
import app.crash.handler.WindowStyler
import com.dlsj.ydqxz.R

open class FragmentHostActivity2 : ViewCacheActivity() {

    // Views already looked up by id
    @JvmField
    val viewCache2 = mutableMapOf<Int, View>()

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 50)
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        WindowStyler.setTransparentBars(window)
        val toolbar = findViewById<Toolbar>(R.id.vjj)
    }

    // Builds the fragment named by the route extra and shows it;
    // without one, pops the back stack or finishes.
    override fun onInit() {
        val extras = intent.extras
        // The run block yields the fragment or null; each return@run null leaves only the block,
        // so the log and the fallback below still run.
        val fragment: Fragment? = run {
            if (extras == null) {
                LogHelper.logInfo(
                    StringDecoder.decodeString(byteArrayOf(), 72),
                    StringDecoder.decodeString(byteArrayOf(), 156),
                )
                return@run null
            }

            val route = extras.getString(StringDecoder.decodeString(byteArrayOf(), 191))
            if (route == null) {
                LogHelper.logInfo(
                    StringDecoder.decodeString(byteArrayOf(), 218),
                    StringDecoder.decodeString(byteArrayOf(), 99),
                )
                return@run null
            }

            LogHelper.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 217),
                StringDecoder.decodeString(byteArrayOf(), 53) + route,
            )

            // Removes one entry from the bundle before it is forwarded, so that key never reaches
            // the target as an argument.
            extras.remove(StringDecoder.decodeString(byteArrayOf(), 160))

            val navResult = ARouter.getInstance()
                .build(route)
                .with(extras)
                .navigation()

            // navigation() returns Any?; an activity route, or none, gives a non-Fragment or null,
            // which this safe cast turns into null and the fallback path.
            navResult as? Fragment
        }

        LogHelper.logWarning(
            StringDecoder.decodeString(byteArrayOf(), 43),
            StringDecoder.decodeString(byteArrayOf(), 203) + fragment,
        )

        if (fragment != null) {
            FragmentController.addFragment(supportFragmentManager, fragment, containerId())
        } else {
            popFragmentOrFinish()
        }
    }

    open fun containerId(): Int = android.R.id.content

    fun popFragmentOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * When the lookup is null, getViewById returns without storing anything, so absent ids are
     * searched again on later calls.
     */
    override fun getViewById(id: Int): View? = viewCache2.getOrPut(id) {
        findViewById(id) ?: return null
    }

    override fun clearViewCache() {
        viewCache2.clear()
    }
}
