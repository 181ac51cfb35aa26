/*
 * Extension helpers that resolve a color resource against the caller's theme.
 */
package app.ads.util

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

/**
 * 获取颜色
 * @param id 颜色ID
 */
fun Activity.getActivityColor(@ColorRes id: Int) = resources.getColor(id, theme)

/**
 * A fragment with no attached activity passes a null theme.
 */
fun Fragment.getFragmentColor(@ColorRes id: Int) = resources.getColor(id, activity?.theme)
