/*
 * Builds the player page as an RxJava Observable that emits a Fragment, chosen from a channel item
 * and a network ad config held in ConfigStore. load() runs a series of guards first; each failing
 * guard logs and returns Observable.error instead of a fragment. After the guards, the stored
 * config's SDK type picks the route: either RouteLauncher, which gets a PlayerNavigator through
 * ARouter, or loadFragment, which builds the fragment with FragmentFactory's registered factory. A
 * channel with an ad interval falls back to a new AdConfig. The constructor flags are passed
 * unchanged into the factory options or the launcher.
 */
package com.quararo.player.page.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder
import com.base.common.error.report.ErrorInfo
import com.base.common.util.app.AppTools
import com.base.common.util.log.print.Logger2
import com.quararo.player.config.LinkRequest
import app.binding.layout.ReportConfig
import app.feature.core.page.loader.FragmentFactory
import app.config.remote.ConfigStore
import ads.config.AdConfig
import ads.config.AdConfigSummary
import ads.config.ChannelConfig
import app.player.service.PlayerNavigator
import com.text.builder.util.StringBuilders
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class FragmentLoader(
    private val request: ChannelConfig.ChannelItem?,
    private val owner: LifecycleOwner,
    private val popBack: Boolean,
    private val singleTop: Boolean,
    private val extraEnabled: Boolean = false,
    private val detachable: Boolean = false,
) {
    fun isPopBack(): Boolean = popBack

    fun getOwner(): LifecycleOwner = owner

    fun isDetachable(): Boolean = detachable

    fun isEnabled(): Boolean = extraEnabled

    fun isSingleTop(): Boolean = singleTop

    /**
     * Checks run in a fixed order and the first that fails wins, so the guards below are never
     * reached for an item whose type check fails.
     */
    fun load(): Observable<Fragment> {
        val item = request
        if (item != null) {
            val type: String? = item.getType()
            val hasType = !type.isNullOrEmpty()
            val allowed = hasType || item.getType() == StringDecoder.decodeString(byteArrayOf(), 47)
            if (!allowed) {
                Logger2.log(StringDecoder.decodeString(byteArrayOf(), 157) + item.getType() + "]")
                return Observable.error(IllegalStateException(ErrorInfo.errorMessage()))
            }
        }
        // Each of these three guards records code 13 through its own ignoreCode call before
        // logging and failing.
        if (ReportConfig.isKeyMatch(AppTools.getApplication())) {
            ReportConfig.ignoreCodeI(13)
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 6) + ErrorInfo.keyMatchDetail())
            return Observable.error(IllegalStateException(ErrorInfo.errorMessage()))
        }
        if (ReportConfig.isEnabledNow()) {
            ReportConfig.ignoreCodeB(13)
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 126) + ErrorInfo.enabledDetail())
            return Observable.error(IllegalStateException(ErrorInfo.errorMessage()))
        }
        if (ReportConfig.isDisabled()) {
            ReportConfig.ignoreCodeC(13)
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 84) + ErrorInfo.disabledDetail())
            return Observable.error(IllegalStateException(ErrorInfo.errorMessage()))
        }
        // findTarget is read once here and reused for the fallback error message further down.
        val target = findTarget()
        if (target != null && !target.getSdkType().isNullOrEmpty()) {
            // popBack is passed as RouteLauncher's singleTop, so it decides whether emitted
            // fragments get wrapped by the navigator.
            return if (target.isSdkTypeSecond()) {
                RouteLauncher(owner, AdConfigSummary(target), popBack).launch()
            } else {
                target.isSdkTypeFirst()
                loadFragment(target, popBack)
            }
        }
        // This fallback runs only when no target with a non-empty SDK type was found.
        val channel = request
        if (channel != null &&
            (!channel.getNewsAdIntervalSeconds().isNullOrEmpty() || request?.getType() == StringDecoder.decodeString(byteArrayOf(), 55))
        ) {
            Logger2.info(StringDecoder.decodeString(byteArrayOf(), 98))
            val playerConfig = AdConfig().apply {
                setSdkType(StringDecoder.decodeString(byteArrayOf(), 58))
            }
            return loadFragment(playerConfig, popBack)
        }
        // When findTarget returned null, the error message carries null in place of a type.
        val fallbackType = target?.getSdkType()
        return Observable.error(
            IllegalStateException(
                StringBuilders.buildMessage(StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 183)), fallbackType, ']')
            )
        )
    }

    /**
     * Returns null both when ConfigStore has no source and when the source has no network config.
     */
    fun findTarget(): AdConfig? {
        return ConfigStore.configSource()?.getNetworkConfig()
    }

    private fun loadFragment(config: AdConfig?, isBack: Boolean): Observable<Fragment> {
        var fragment: Fragment? = null
        try {
            val builder: BiFunction<Int, FragmentFactory.TabOptions, Fragment>? = FragmentFactory.TabOptions.getFactory()
            if (builder != null) {
                // The factory's first argument is 0 for singleTop pages and 1 otherwise.
                val resolved = if (singleTop) 0 else 1
                val options = FragmentFactory.TabOptions(config, isBack, extraEnabled)
                options.setDetachable(detachable)
                fragment = builder.apply(resolved, options)
            }
        } catch (ignored: Exception) {
        }
        // Exceptions from the factory are swallowed. A missing factory, a throwing factory and a
        // null result all end in the same error, with singleTop appended.
        return if (fragment != null) {
            Observable.just(fragment)
        } else {
            Observable.error(IllegalStateException(StringDecoder.decodeString(byteArrayOf(), 215) + singleTop))
        }
    }

    /**
     * Hands page creation to a PlayerNavigator service found by route, then streams the fragments
     * its controller produces.
     */
    class RouteLauncher(private val owner: LifecycleOwner, private val config: AdConfigSummary, private val singleTop: Boolean) {
        fun getOwner(): LifecycleOwner = owner

        fun launch(): Observable<Fragment> {
            val scope = Logger2.tag(StringDecoder.decodeString(byteArrayOf(), 79))
            scope.print(StringDecoder.decodeString(byteArrayOf(), 121) + config)
            // The safe cast yields null when the route resolves to nothing or to another type, and
            // that case becomes an error below.
            val navigator = (ARouter.getInstance()
                .build(StringDecoder.decodeString(byteArrayOf(), 235))
                .navigation() as? PlayerNavigator)
            if (navigator == null) {
                return Observable.error(IllegalStateException(StringDecoder.decodeString(byteArrayOf(), 95)))
            }
            // The navigator is launched with the application and the summary's placement and
            // intervals before the player page is created.
            navigator.launch(
                AppTools.getApplication(),
                config.getPlacement(),
                config.getMaxInterval(),
                config.getIdentifier(),
                LinkRequest.shouldRun()
            )
            val controller = navigator.createPlayerPage(
                config.getAdFas(),
                config.getConfig(),
                config.getAdType(),
                config.getHighAdStyle(),
                config.getNetwork(),
                config.getMinInterval()
            )
            // The controller is bound to the lifecycle owner before its fragment stream is taken.
            controller.bind(owner)
            val stream = controller.observeFragments()
            // With singleTop set, each emitted fragment is replaced by the navigator's wrapped
            // version. Otherwise the stream passes through unchanged.
            return if (singleTop) stream.map { fragment ->
                navigator.wrapFragment(fragment)
            } else stream
        }
    }
}
