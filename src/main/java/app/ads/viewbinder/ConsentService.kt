package app.ads.viewbinder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.banner.base.CardItem
import app.state.event.Callback2

/** Builds the view of an ad card, registers its clickable views and tells when it is shown. */
interface ConsentService {
    val view: View?

    fun setView(view: View)

    fun createView(context: Context, group: ViewGroup, item: CardItem): View

    fun registerView(context: Context, group: ViewGroup, item: CardItem)

    fun showConsumer(group: ViewGroup, li: Callback2<Boolean>)
}
