package androidx.appcompat.widget.fontscale

import app.ui.fragments.model.ShareConfig

/** The content font level (0 normal, 1 large, 2 larger): the feed's "newsFont" setting from the remote config. */
class FontScaleManager private constructor() {

    val fontLevel: Int
        get() = ShareConfig.getInstance().getLabelLevel()

    companion object {
        private val manager = FontScaleManager()

        @JvmStatic
        fun getInstance(): FontScaleManager = manager
    }
}
