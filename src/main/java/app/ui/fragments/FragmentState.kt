package app.ui.fragments

import app.ui.fragments.model.ShareConfig

/** The content feed's settings as the feed loaders read them: the remote feed settings and the landing page's font size. */
class FragmentState private constructor() {

    /** The feed settings from the remote config; null until they came. */
    val shareConfig: ShareConfig?
        get() = ShareConfig.getInstance().config

    val fontSize: Int
        get() = ShareConfig.getInstance().getLabelLevel()

    companion object {
        private val shared by lazy { FragmentState() }

        @JvmStatic
        fun getInstance(): FragmentState = shared
    }
}
