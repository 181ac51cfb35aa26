package app.databinding.generated3.store

import app.ui.base.BaseDialogFragment

/** What the consent hook last handed on: the app id and its settings and config dialogs. */
class ConsentStore private constructor() {
    var appId: String? = null
    var settings: BaseDialogFragment? = null
    var config: BaseDialogFragment? = null

    companion object {
        @JvmStatic
        val instance: ConsentStore by lazy { ConsentStore() }
    }
}
