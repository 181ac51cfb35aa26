package app.binding.layout.sdk.work.workers

import app.db.dao.SharedPrefs

/** How many times the app has been launched, kept in the app's preferences. */
object LaunchStats {

    private const val KEY_LAUNCH_COUNT = "sdk_launch_count"

    @JvmStatic
    var launchCount: Int
        get() = SharedPrefs.getInt(KEY_LAUNCH_COUNT, 0)
        set(value) {
            SharedPrefs.putInt(KEY_LAUNCH_COUNT, value)
        }
}
