package app.asset.module.sdk.provider

/** A service registered by route that reports its level (-1 off, 0 to 2 on). */
interface Holder {
    fun getLevel(): Int
}
