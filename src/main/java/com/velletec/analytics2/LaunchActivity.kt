/*
 * Reads three route values from the launch intent, registers two steps on the shared
 * ConsentViewModel, then launches its process method in the activity's scope. The first step
 * suspends until a loading fragment emits, a consent dialog reports a final state, or, for any
 * other route type, at once. The second step rewrites the route title and target and, when that
 * yields a non-empty path, stores a cache flag, finishes this screen and navigates there. Both
 * steps must be added before process is launched.
 */
package com.velletec.analytics2

import app.core.common.base.tools.log.Logs
import app.base.ViewCacheActivity
import app.base.util.RouterContext
import app.core.common.base.ui.state.ConsentViewModel
import app.core.common.base.ui.state.ConsentViewModel.ConsentStep
import app.cache.memory.MemoryCache
import app.core.common.config.text.message.ConsentService
import app.binding.layout.EventReporter
import app.feature.launch.route.rule.RouteTypes
import app.feature.runtime.support.rewrite.RuleRewriter
import com.alibaba.android.arouter.launcher.ARouter
import app.widget.base.consent.model.state.data.ConsentState
import ui.loading.LoadingFragment
import app.widget.dialog.loading.consent.ConsentDialog
import app.crash.handler.WindowStyler
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.app.util.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LaunchActivity : ViewCacheActivity() {

    /**
     * Each route field starts empty and keeps an empty string, not null, when its intent extra is
     * absent.
     */
    @JvmField
    var routeType: String = ""

    @JvmField
    var routeTitle: String = ""

    @JvmField
    var routeTarget: String = ""

    override fun onInit() {
        // Fills the injected fields through the router's autowired service
        ARouter.getInstance().build("/arouter/service/autowired").navigation()?.let {
            (it as AutowiredService).autowire(this)
        }
        // These reads run after autowiring, so a value present in the intent replaces whatever the
        // autowired service set.
        routeType = intent.getStringExtra(StringDecoder.decodeString(byteArrayOf(), 188)) ?: ""
        routeTitle = intent.getStringExtra(StringDecoder.decodeString(byteArrayOf(), 244)) ?: ""
        routeTarget = intent.getStringExtra(StringDecoder.decodeString(byteArrayOf(), 242)) ?: ""
        WindowStyler.immersive(window)
        ConsentViewModel.viewModel.let { model ->
            model.addStep(object : ConsentStep {
                // The step stays suspended until one of the branches below resumes it; every
                // branch resumes with true.
                override suspend fun check(): Boolean = suspendCoroutine { safeContinuation ->
                    val continuation = ConsentViewModel.StepContinuation(safeContinuation)
                    if (routeType == RouteTypes.HOME.value()) {
                        // Only onNext resumes the step, so if the fragment's stream ends or fails
                        // without an item, the step never resumes.
                        LoadingFragment.instance
                            .showIn(supportFragmentManager)
                            .subscribeBy(
                                onNext = { _ ->
                                    continuation.resume(true)
                                }
                            )
                    } else if (routeType == RouteTypes.WEB.value()) {
                        // The callback can see several states: the two link states send a URL
                        // through EventReporter and keep the step waiting, while GRANTED and
                        // DENIED both resume with true, so the answer does not change the result.
                        ConsentDialog.show(this@LaunchActivity, StringDecoder.decodeString(byteArrayOf(), 235)) { state ->
                            when (state) {
                                ConsentState.REQUIRED_CONSENT -> EventReporter.sendMessage(ConsentService.privacyUrl())
                                ConsentState.SHOW_PRIVACY -> EventReporter.sendMessage(ConsentService.termsUrl())
                                ConsentState.GRANTED, ConsentState.DENIED -> continuation.resume(true)
                                else -> {}
                            }
                        }
                    } else {
                        // Any other route type, including the empty default, passes without
                        // showing anything.
                        continuation.resume(true)
                    }
                }
            })
            model.addStep(object : ConsentStep {

                // The rewritten route arrives through the callback, and this step returns false
                // right after starting the rewrite, without waiting for it.
                override suspend fun check(): Boolean {
                    // Opens the resolved route, if any, and closes this screen
                    RuleRewriter.instance
                        .rewrite(routeTitle, routeTarget) {
                            if (it.isNotEmpty()) {
                                MemoryCache.get().put(StringDecoder.decodeString(byteArrayOf(), 85), true)
                                val routerContext = RouterContext(this@LaunchActivity)
                                val postcard = routerContext.router().build(it)
                                // The screen is finished before navigation starts, and navigation
                                // uses the router context's base context instead of this activity.
                                finish()
                                postcard.navigation(routerContext.baseContext)
                            }
                        }
                    return false
                }
            })
            // Launched only after both steps are registered on the model.
            scope().launch {
                model.process()
            }
        }
    }

    companion object {
        private fun logger(): Logs.Logger = Logs.forTag(StringDecoder.decodeString(byteArrayOf(), 66))
    }
}
