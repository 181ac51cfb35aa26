package app.ui.consent.dialog

import androidx.annotation.DrawableRes

/** One row of the consent dialog's list of what the app asks for: its icon and its name. */
data class ConsentStatus(@DrawableRes val iconRes: Int, val name: String)

/** The same row under the name PrivacyItemsProvider builds it by. */
typealias CacheEntry = ConsentStatus
