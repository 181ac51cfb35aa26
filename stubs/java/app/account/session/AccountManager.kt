// Stand-in for the account service (outside sign-in service, not available here): no account is signed in.
package app.account.session

/** The user's account session: the device it was registered for and its token; none is ever signed in here. */
object AccountManager {

    private var device: Any? = null

    @get:JvmName("getInstanceValue")
    val instance: AccountManager
        get() = this

    @JvmStatic
    fun getInstance(): AccountManager = this

    /** Remembers the device the session belongs to. */
    @JvmStatic
    fun register(deviceInfo: Any?) {
        device = deviceInfo
    }

    /** Asks the service for the session; without the service there is none. */
    @JvmStatic
    fun collect() {
    }

    fun isReady(): Boolean = false

    /** The session token; empty without a session. */
    @JvmStatic
    fun getToken(): String = ""

    @JvmStatic
    fun stop() {
        device = null
    }

    @JvmStatic
    fun release() {
        device = null
    }
}
