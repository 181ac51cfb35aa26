package lib.util

/** The dp-to-pixel helper under the name the location rows import. */
typealias DensityUtils = core.ui.util.DensityUtils
