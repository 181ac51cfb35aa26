package app.ui.base.util

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import app.ads.util.getFragmentColor as colorOf

/** The colour [id] in the theme of [fragment]'s activity. */
fun getFragmentColor(fragment: Fragment, @ColorRes id: Int) = fragment.colorOf(id)
