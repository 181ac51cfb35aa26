/*
 * Lets a View pass itself to ViewUtils.removeFromParent as an extension call.
 */
package app.weather.common.util.view.ext

import android.view.View
import app.ui.view.ViewUtils

fun View.removeFromParent() = ViewUtils.removeFromParent(this)
