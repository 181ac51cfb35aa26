package app.ads.banner.base

import app.ads.banner.base.core.model.slot.Kind

data class Wrapper<T>(val value: T, val kind: Kind, val label: String = "") {
    /** The stage, under the name the result handlers read. */
    val kindAlias: Kind
        get() = kind

    /** The request or result this stage belongs to. */
    val valueOrNull: T?
        get() = value
}
