package app.geo.base

import androidx.annotation.DrawableRes

// The icon look-ups of IconResolver as top-level functions, as the binding adapters import them.

@DrawableRes
fun mapKeyToIconPrimary(key: String): Int = IconResolver.mapKeyToIconPrimary(key)

@DrawableRes
fun mapKeyToIconTertiary(key: String): Int = IconResolver.mapKeyToIconTertiary(key)

@DrawableRes
fun mapKeyToIconQuaternary(key: String): Int = IconResolver.mapKeyToIconQuaternary(key)
