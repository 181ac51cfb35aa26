package app.iconmap

import androidx.annotation.DrawableRes

// The condition icon look-ups of IconResolver as top-level functions, as the binding adapters call them.

@DrawableRes
fun getIconForCondition(condition: String): Int = IconResolver.getIconForCondition(condition)

@DrawableRes
fun getNightIcon(condition: String): Int = IconResolver.getNightIcon(condition)

@DrawableRes
fun getDayIcon(condition: String): Int = IconResolver.getDayIcon(condition)
