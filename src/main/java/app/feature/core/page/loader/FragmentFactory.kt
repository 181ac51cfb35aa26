package app.feature.core.page.loader

import androidx.fragment.app.Fragment
import app.config.remote.ads.config.Resource
import io.reactivex.rxjava3.functions.BiFunction

object FragmentFactory {
    var factory: BiFunction<Int, TabOptions, Fragment>? = null

    class TabOptions(
        val spec: Resource,
        val pinned: Boolean,
        val detachable: Boolean = false,
    ) {
        var selected = false
    }
}
