package app.ui.fragments.base

/** The search settings the widget and the search page share: [config] is null until settings with a search address are held. */
class ShareHolder private constructor() {

    /** Search settings: [mode] is the address a search word is appended to. */
    class Config(private val mode: String?) {
        fun mode(): String? = mode
    }

    @Volatile
    private var config: Config? = null

    fun config(): Config? = config

    companion object {
        private val holder = ShareHolder()

        @JvmStatic
        fun share(): ShareHolder = holder
    }
}
