package app.dp.init

import app.ads.nativetemplate.AdTemplateLargeView
import app.ads.nativetemplate.AdTemplateSmallView
import app.ads.viewbinder.ConsentService

/** The card views of the news list's ad rows: the large template, and the small one when the ad has no large image. */
class ItemFactory private constructor() {

    /** The card view of the ad row at [position]. */
    fun primaryLabel(position: Int): ConsentService = AdTemplateLargeView()

    /** The fallback card view of the ad row at [position]. */
    fun secondaryLabel(position: Int): ConsentService = AdTemplateSmallView()

    companion object {
        @JvmField
        val instance = ItemFactory()
    }
}
