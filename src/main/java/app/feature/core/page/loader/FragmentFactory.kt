package app.feature.core.page.loader

import androidx.fragment.app.Fragment
import app.config.remote.ads.config.Resource
import io.reactivex.rxjava3.functions.BiFunction

object FragmentFactory {
    var factory: BiFunction<Int, TabOptions, Fragment>? = null

    class TabOptions(
        val spec: Resource?,
        val pinned: Boolean,
        val detachable: Boolean = false,
    ) {
        var selected = false

        private var detachedOnLeave = detachable

        /** Whether the page is detached when its tab is left; the player tab loader sets it after building the options. */
        fun setDetachable(value: Boolean) {
            detachedOnLeave = value
        }

        fun isDetachable(): Boolean = detachedOnLeave

        companion object {
            /** The page builder the host hands in through [FragmentFactory.factory]; null while none is set. */
            @JvmStatic
            fun getFactory(): BiFunction<Int, TabOptions, Fragment>? = factory
        }
    }
}
