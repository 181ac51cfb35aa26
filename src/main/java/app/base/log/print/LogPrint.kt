/*
 * Gives any log category one-call debug output, with the category's name as the prefix of the tag.
 */
package app.base.log.print

import android.util.Log
import app.binding.layout.log.LogCategory

/** Debug line under "<category>-<tag>". */
fun LogCategory.logDebug(tag: String, message: String) {
    Log.d("$name-$tag", message)
}
