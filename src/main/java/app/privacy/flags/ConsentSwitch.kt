package app.privacy.flags

/** Whether the store consent step is shown and queried; both stay off unless a store build turns them on. */
object ConsentSwitch {
    @JvmStatic
    var checkEnabled = false

    @JvmStatic
    var queryEnabled = false

    @JvmStatic
    fun isCheckEnabled(): Boolean = checkEnabled

    @JvmStatic
    fun isQueryEnabled(): Boolean = queryEnabled
}
