package app.core.databinding5.source

/** The app and device identity that the active source reports. */
interface InfoSource {
    val version: String
    val deviceIdentifier: String
    val cachedValue: String
    val appId: String
    val deviceId: String
    val debugId: String
    val buildId: String
    val storedUserId: String
    val appKey: String
    val channel: String
    val oaid: String?
}
