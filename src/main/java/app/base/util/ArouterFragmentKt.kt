/*
 * Helpers around ARouter that build routes, safe-cast navigation results, and hand a fragment to a
 * destination route by storing it in the MemoryCache singleton first. The fragment-passing
 * functions get the fragment from a route or a factory, put it under a decoded key and only then
 * navigate, so the destination must read the cache under that same key. Receivers are mostly
 * ignored in favour of the singletons.
 */
package app.base.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.cache.memory.MemoryCache
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder

/**
 * arouter跳转Fragment
 */

inline fun Postcard.withExtras(block: Bundle.() -> Unit): Postcard {
    // The block edits the postcard's own extras bundle in place, and the same postcard is returned
    // for chaining.
    val bundle = extras
    bundle.block()
    return this
}
inline fun <reified T : Fragment> ARouter.getFragment(path: String): T? {
    // A safe cast, so a route yielding nothing of type T gives null instead of throwing.
    return ARouter.getInstance().build(path).navigation() as? T
}

inline fun getRouter(): ARouter {
    val router = ARouter.getInstance()
    return router
}

@Deprecated("使用[ArouterContext]来跳")
fun ARouter.navigateTo(path: String, fragmentPath: String) {
    // If the route yields no Fragment, nothing is cached and no navigation happens.
    val fragment = (ARouter.getInstance().build(fragmentPath).navigation() as? Fragment) ?: return
    // The put comes before navigation so the fragment is already stored when the destination
    // starts.
    MemoryCache.getInstance().put(StringDecoder.decodeString(byteArrayOf(), 237), fragment)
    ARouter.getInstance().build(path).navigation()
}

@Deprecated("使用[ArouterContext]来跳")
fun ARouter.navigateToProvided(path: String, factory: () -> Fragment) {
    val fragment = factory()
    MemoryCache.getInstance().put(StringDecoder.decodeString(byteArrayOf(), 154), fragment)
    ARouter.getInstance().build(path).navigation()
}

inline fun <reified T> MemoryCache.takeFromCache(key: Any): T? {
    return MemoryCache.getInstance().take(key) as? T
}

inline fun <reified T : Fragment> ARouter.navigateWithBlock(path: String, block: Postcard.() -> Unit): T? {
    return ARouter.getInstance().build(path).apply(block).navigation() as? T
}

fun OpenListener.navigateWithFragment(path: String, fragmentPath: String) {
    val fragment = (ARouter.getInstance().build(fragmentPath).navigation() as? Fragment) ?: return
    MemoryCache.getInstance().put(StringDecoder.decodeString(byteArrayOf(), 211), fragment)// 直接跳转
    // Navigation uses the listener's baseContext rather than the default.
    router.build(path).navigation(baseContext)
}

fun OpenListener.navigateWithFragmentFactory(path: String, factory: () -> Fragment) {
    val fragment = factory()
    MemoryCache.getInstance().put(StringDecoder.decodeString(byteArrayOf(), 176), fragment)
    router.build(path).navigation(baseContext)
}

/* 从Fragment中创建OpenListener */
fun Fragment.routerFromFragment(): OpenListener {
    // requireActivity throws when the fragment is not attached to an activity.
    return OpenListener(requireActivity())
}

// 从上下文创建OpenListener
fun Context.routerFor(): OpenListener {
    return OpenListener(this)
}

fun withFragmentStore(block: MemoryCache.() -> Unit) {
    MemoryCache.getInstance().apply(block)
}

@Suppress("UNCHECKED_CAST")
inline fun <T> MemoryCache.resolveAndStore(key: Any): T? {
    // When take returns null, nothing is put back and the result is null.
    return MemoryCache.getInstance().take(key)?.also {
        MemoryCache.getInstance().put(key, it) // 取出后放回缓存
    } as T?
}
