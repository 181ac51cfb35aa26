package app.consent.ui.list.holder

import com.dlsj.ydqxz.R

/** The consent list's row labels, as the settings list reads them. */
object ConsentService {

    object ItemViewHolder {
        /** The label of the consent row. */
        @JvmField
        val RESOURCE_ID: Int = R.string.settings_consent_item
    }
}
