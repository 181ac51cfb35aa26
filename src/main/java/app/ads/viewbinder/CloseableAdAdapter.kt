package app.ads.viewbinder

import android.content.Context
import android.view.View
import ad.manager.ViewEventListener
import sdk.ads.core.nativead.AdError2

/** A card listener that makes the ad's whole view itself from the loaded native ad, shows it in a host and closes it. */
interface CloseableAdAdapter : Listener {

    fun loadAd(context: Context, ad: AdError2): View

    /** Makes the view of [ad]; the loaders ask under this name. */
    fun loadView(context: Context, ad: AdError2): View = loadAd(context, ad)

    fun showAd(viewEventListener: ViewEventListener)

    fun closeAd()
}
