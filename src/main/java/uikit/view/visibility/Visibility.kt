/*
 * Adds an extension that sets a view's visibility through VisibilityUtils, which skips the write
 * when the value is unchanged.
 */
package uikit.view.visibility

import android.view.View
import lib.ui.view.VisibilityUtils

fun View.applyVisibility(visibility: Int) = VisibilityUtils.setVisibility(this, visibility)
