package app.ads.platform.base.ad.cache.entry

import app.state.event.Supplier

/** A loaded ad kept in the cache: its priority and key, when it expires and how to ask whether it is still ready. */
class AdAsset(val priority: Int, val key: AdKey) {
    private var expireAt = 0L
    private var readyCheck: Supplier<Boolean>? = null

    fun setExpireTime(time: Long) {
        expireAt = time
    }

    fun getExpireTime(): Long = expireAt

    fun setReadyCheck(check: Supplier<Boolean>?) {
        readyCheck = check
    }

    /** Not expired (an expiry of 0 never expires) and, where it can tell, ready. */
    fun isUsable(now: Long = System.currentTimeMillis()): Boolean =
        (expireAt <= 0L || now < expireAt) && readyCheck?.get() != false
}
