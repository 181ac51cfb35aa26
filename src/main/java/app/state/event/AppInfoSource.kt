package app.state.event

import app.core.databinding5.source.InfoSource

/** The source in use before the device-id SDK activates its own: it knows no identity, so every value is empty. */
open class AppInfoSource : InfoSource {
    override val version: String get() = ""
    override val deviceIdentifier: String get() = ""
    override val cachedValue: String get() = ""
    override val appId: String get() = ""
    override val deviceId: String get() = ""
    override val debugId: String get() = ""
    override val buildId: String get() = ""
    override val storedUserId: String get() = ""
    override val appKey: String get() = ""
    override val channel: String get() = ""
    override val oaid: String? get() = null
}
