/*
 * Value holder pairing a numeric code with three text fields.
 */
package app.ui.consent.dialog

data class TextEntry(
    val code: Int, val title: String, val subtitle: String, val detail: String
)
