/*
 * Handles incoming link intents by routing on the URI path. An empty or missing path closes the
 * activity. When the split path has at least three parts, the second is matched against RouterType
 * names and, on a match, sent through ARouter with the type, third part and query as string
 * extras. Any other path goes to RuleRewriter, and a non-empty result is navigated to.
 */
package com.norvivel.analytics

import app.base.common.lib.debug.log.LogManager
import app.base.common.lib.ui.activity.LinkRequest
import app.base.util.RouterContext
import app.base.common.lib.ui.storage.kv.PrefStore
import app.link.core.route.rule.RouterType
import app.feature.runtime.support.rewrite.RuleRewriter
import app.link.core.stats.AppHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder

class RouterActivity : LinkRequest() {

    override fun onInit() {
        val path = intent.data?.path
        val query = intent.data?.query

        // With no path there is nothing to route, so the activity closes at once.
        if (path == null || path.isEmpty()) {
            logger.warn(StringDecoder.decodeString(byteArrayOf(), 113))
            finish()
            return
        }
        AppHolder.trackEvent(
            StringDecoder.decodeString(byteArrayOf(), 217),
            mapOf(StringDecoder.decodeString(byteArrayOf(), 116) to StringDecoder.decodeString(byteArrayOf(), 16))
        )
        logger.info(StringDecoder.decodeString(byteArrayOf(), 128) + path)
        val parts = path.split(*arrayOf<String>())
        if (parts.size >= 3) {

            logger.info(
                StringDecoder.decodeString(byteArrayOf(), 100) + parts[1] +
                    StringDecoder.decodeString(byteArrayOf(), 102) + parts[2]
            )
            // 内置路由
            var type: RouterType? = null
            // A linear scan keeps the first RouterType whose routeName equals the second part;
            // with no match, type stays null.
            for (rt in RouterType.values()) {
                if (rt.routeName == parts[1]) {
                    type = rt
                    break
                }
            }
            if (type != null) {
                val card = ARouter.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 106))
                card.withString(StringDecoder.decodeString(byteArrayOf(), 6), type.routeName)
                    .withString(StringDecoder.decodeString(byteArrayOf(), 62), parts[2])
                    .withString(StringDecoder.decodeString(byteArrayOf(), 73), query)
                card.navigation()
                finish()
            } else {
                logger.info(StringDecoder.decodeString(byteArrayOf(), 163) + path)
                finish()
            }
        } else {


            // The callback may run after onInit returns, and an empty rewrite result leaves the
            // activity open.
            RuleRewriter.getInstanceLazy().rewrite(path, query) { raw ->
                if (raw.isNotEmpty()) {
                    // A boolean preference is set to true before navigating to the rewritten
                    // route.
                    PrefStore.getInstance().put(StringDecoder.decodeString(byteArrayOf(), 238), true)
                    val router = RouterContext(this)
                    val card = router.getRouter().build(raw)
                    // The activity finishes before navigation, which uses the RouterContext's base
                    // context rather than this activity.
                    finish()
                    card.navigation(router.baseContext)
                }
            }
        }
    }

    companion object {
        /**
         * This is a getter, so every access fetches the logger from LogManager again instead of
         * caching it.
         */
        private val logger: LogManager.Logger
            get() = LogManager.getLogger(StringDecoder.decodeString(byteArrayOf(), 112))
    }
}
