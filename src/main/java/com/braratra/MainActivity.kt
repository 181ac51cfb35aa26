/*
 * Shows two fragments in one layout, driven by a route request kept in a shared memory cache.
 * onCreate takes the request out of the cache and finishes at once if there is none. Otherwise it
 * copies the request into this activity, stores it back under another key, builds both fragments
 * through ARouter and places each in its own container. Activity results are handed on to an
 * AppHolder view model.
 */
package com.braratra

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.cache.memory.MemoryCache
import app.base.ViewCacheActivity
import app.base.ViewCacheFragment
import app.framework.runtime.setup.route.AppHolder
import app.download.listener.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder

class MainActivity : ViewCacheActivity() {
    @JvmField
    var isReady: Boolean = false

    private val firstContainerId = com.dlsj.ydqxz.R.id.c_q
    private val secondContainerId = com.dlsj.ydqxz.R.id.tgr
    @JvmField
    var title: String = ""
    @JvmField
    var subtitle: String = ""
    @JvmField
    var label: String = ""

    @JvmField
    var token: String = StringDecoder.decodeString(byteArrayOf(), 248)
    /**
     * Created on first use. NewInstanceFactory builds AppHolder through its no-argument
     * constructor, and the provider keeps the same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            AppHolder::class.java
        )
    }

    /**
     * replace removes any fragment already in the container before adding this one, and commit
     * schedules the transaction instead of running it immediately.
     */
    private fun showFragment(fragment: ViewCacheFragment, containerId: Int) {
        supportFragmentManager.beginTransaction().apply {
            replace(containerId, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }

    override fun onInit() {
        setContentView(com.dlsj.ydqxz.R.layout.kqg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, whatever its request or result code.
        viewModel.handleActivityResult(requestCode, resultCode, data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = MemoryCache.factory
        // The result of this call is unused, and each later step calls getOrCreate again instead
        // of keeping a reference.
        factory.getOrCreate()
        // A missing entry and an object of another type both become null through the safe cast.
        var request: RouteNavigator.RouteRequest? = factory.getOrCreate()
            .take(StringDecoder.decodeString(byteArrayOf(), 107)) as? RouteNavigator.RouteRequest

// 如果没有传入参数，直接结束当前Activity
        if (request == null) {
            // Returning right after finish stops the rest of onCreate from running without a
            // request.
            finish()
            return
        }

// 将参数复制到当前实例
        request.copyTo(this)

// 将参数存入缓存
        factory.getOrCreate()
            .put(StringDecoder.decodeString(byteArrayOf(), 155), request)

        // The cast is unchecked, so it throws if navigation returns null or something that is not
        // a ViewCacheFragment.
        val firstFragment =
            (ARouter.getInstance()
                .build(StringDecoder.decodeString(byteArrayOf(), 215)).navigation())
                    as ViewCacheFragment
        val secondFragment =
            (ARouter.getInstance()
                .build(StringDecoder.decodeString(byteArrayOf(), 243)).navigation())
                    as ViewCacheFragment

        // Each fragment goes into its own container, so the second call does not replace the
        // first.
        showFragment(firstFragment, firstContainerId)
        showFragment(secondFragment, secondContainerId)
    }

}
