package app.core.platform.device

import android.annotation.SuppressLint
import android.provider.Settings
import app.base.AppContext

/** What the app reads about the device it runs on. */
class EnvironmentSummary {

    /** The device's Android id, or "" when it can't be read. */
    @SuppressLint("HardwareIds")
    fun readDeviceIdentifier(): String =
        Settings.Secure.getString(AppContext.application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
