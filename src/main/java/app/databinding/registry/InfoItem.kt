/*
 * One grid cell's texts; a non-null richSubtitle overrides subtitle.
 */
package app.databinding.registry

import android.text.SpannableString

data class InfoItem(
    val title: String = "",
    var subtitle: String = "",
    var richSubtitle: SpannableString? = null
)
