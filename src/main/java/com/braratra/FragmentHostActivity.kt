/*
 * Activity that hosts one fragment. isShouldContinue resolves the fragment, first from a route in
 * RouteCache and otherwise by reflectively creating a class named in this activity's meta-data,
 * timing and logging that fallback. onCreate commits the fragment into containerId if the base
 * class lets it continue. Toolbar navigation and the back button both pop the fragment back stack
 * or finish the activity. getViewById keeps views it has found in viewCache7 until clearViewCache
 * empties it.
 */
package com.braratra

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.ViewCacheActivity
import app.common.base.kit.activity.route.RouteCache
import app.common.base.kit.log.util.Logger2
import com.dlsj.ydqxz.R
import com.app.util.StringDecoder

open class FragmentHostActivity : ViewCacheActivity() {
    companion object {
        /**
         * JvmField exposes these keys as static fields to Java callers.
         */
        @JvmField
        val KEY_TAG: String = StringDecoder.decodeString(byteArrayOf(), 131)

        @JvmField
        val KEY_TARGET: String = StringDecoder.decodeString(byteArrayOf(), 6)
    }

    /**
     * Stays null until loadFragment runs, and after it if neither the route nor the meta-data
     * class yields a Fragment.
     */
    private var fragment: Fragment? = null
    /**
     * Defaults to the activity's root content view; setContainerId only has an effect if it is
     * called before onCreate commits the transaction.
     */
    private var containerId: Int = android.R.id.content

    /**
     * With two back stack entries one is popped; with none the activity finishes.
     */
    private fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    private fun loadFragment() {
        val cacheManager = RouteCache
        cacheManager.getCache()
        val routeKey = StringDecoder.decodeString(byteArrayOf(), 196)
        val router = cacheManager.getCache()
        // The safe cast gives null when the route resolves to nothing or to a non-Fragment object,
        // which triggers the meta-data fallback.
        fragment = router.resolveRoute(routeKey) as? Fragment
        if (fragment == null) {
            val tag = StringDecoder.decodeString(byteArrayOf(), 223)
            val start = System.currentTimeMillis()
            val packageManager = packageManager
            // Any lookup failure leaves info null, so className is null and the fragment stays
            // null.
            val info: ActivityInfo? =
                try {
                    packageManager.getActivityInfo(
                        ComponentName(this, this::class.java),
                        PackageManager.GET_META_DATA,
                    )
                } catch (e: Exception) {
                    null
                }
            // Falls back to the fragment class named in this activity's meta-data
            val className: String? = info?.metaData?.getString(StringDecoder.decodeString(byteArrayOf(), 68))
            if (!className.isNullOrEmpty()) {
                var tempFragment: Fragment? = null
                try {
                    // Needs a public no-argument constructor; a missing class, missing
                    // constructor, failed instantiation or non-Fragment instance all leave
                    // fragment null.
                    val clazz = Class.forName(className)
                    val constructor = clazz.getConstructor()
                    val obj = constructor?.newInstance()
                    if (obj is Fragment) {
                        tempFragment = obj
                    }
                } catch (e: Exception) {
                    tempFragment = null
                }
                fragment = tempFragment
            }
            // Elapsed milliseconds cover only the meta-data lookup and the reflection, not the
            // route lookup.
            val time = System.currentTimeMillis() - start
            val logger = Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 231))
            val builder = StringBuilder()
            builder.append('[')
            builder.append(tag)
            i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.appendDecoded(byteArrayOf(), 33, builder, time)
            logger.log(builder.append(StringDecoder.decodeString(byteArrayOf(), 81)).toString())
        }
    }

    /**
     * Maps view ids to views found by getViewById; LinkedHashMap keeps insertion order.
     */
    var viewCache7: MutableMap<Int, View?> = LinkedHashMap()

    fun getContainerId() = containerId

    fun getFragment() = fragment

    override fun setupViews() {
    }

    override fun clearViewCache() {
        viewCache7.clear()
    }

    /**
     * Each call reloads the fragment and replaces any earlier one.
     */
    override fun isShouldContinue(): Boolean {
        loadFragment()
        return fragment != null
    }

    fun setContainerId(containerId: Int) {
        this.containerId = containerId
    }

    /**
     * Only non-null results are cached, so a missing id is searched again on every call, and
     * cached views stay in the map until clearViewCache runs.
     */
    override fun getViewById(containerId: Int): View? {
        var viewParent = viewCache7[containerId]
        if (viewParent == null) {
            viewParent = findViewById(containerId)
            if (viewParent != null) {
                viewCache7[containerId] = viewParent
            }
        }
        return viewParent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the layout has no such toolbar, the safe call skips the listener.
        findViewById<Toolbar?>(R.id.vjj)?.setNavigationOnClickListener { navigateBack() }
        // Enabled from the start, so every back press goes to navigateBack instead of the default
        // handling.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            },
        )
        if (!canContinue()) {
            onCannotContinue()
        } else {
            // Copied to a local because the property is a mutable var and cannot be smart-cast.
            val fragment = fragment
            if (fragment != null) {
                val transaction = supportFragmentManager.beginTransaction()
                // The fragment's class name is its tag, so it can later be found with
                // findFragmentByTag.
                transaction.replace(containerId, fragment, fragment::class.java.name)
                transaction.commit()
            }
        }
    }
}
