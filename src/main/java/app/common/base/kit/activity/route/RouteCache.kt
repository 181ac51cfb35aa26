package app.common.base.kit.activity.route

import app.deeplink.SharedStore

/** Where a routed host looks up the page its route names: the app's route store. */
object RouteCache {
    fun getCache(): SharedStore = SharedStore
}
