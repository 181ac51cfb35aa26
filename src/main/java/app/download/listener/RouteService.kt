/*
 * ARouter provider contract: setup takes a URL, and loadRoute resolves a URL asynchronously into a
 * Route holding a type and a path.
 */
package app.download.listener

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

interface RouteService : IProvider {

    data class Route(val type: Int, val path: String) {

        val isBrowser: Boolean
            inline get() = type == 8

        val url: String
            get() = path
    }

    fun setup(url: String)

    fun loadRoute(url: String): Single<Route>
}
