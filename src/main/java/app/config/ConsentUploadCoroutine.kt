/*
 * Waits one second, sends the consent map fetched from ConsentService as an event, then sends the
 * collected consent map as a JSON string in a second event, and finally stores the current time in
 * shared preferences.
 */
package app.config

import app.battery.status.JsonUtils
import app.binding.layout.EventReporter
import app.db.dao.SharedPrefs
import com.app.util.StringDecoder
import kotlinx.coroutines.delay

suspend fun consentUploadCoroutine() {
    // delay suspends the coroutine for 1000 ms without blocking its thread.
    delay(1000)
    val instance = ConsentService.instance
    val data = ConsentService.fetchConsentMap(instance)
    EventReporter.trackEvent(
        StringDecoder.decodeString(
            byteArrayOf(),
            155
        ), data
    )
    val instance2 = ConsentService.instance
    val data2 = ConsentService.collectConsentMap(instance2)
    val isNotEmpty = data2.isNotEmpty()
    // An empty collected map skips only the second event, and the timestamp below is still
    // written.
    if (isNotEmpty) {
        EventReporter.trackEvent(
            StringDecoder.decodeString(
                byteArrayOf(),
                51
            ), hashMapOf(
                StringDecoder.decodeString(
                    byteArrayOf(),
                    161
                ) to JsonUtils.toJson2(data2).toString()
            )
        )
    }
    SharedPrefs.instance.putLong(
        StringDecoder.decodeString(
            byteArrayOf(),
            184
        ),
        System.currentTimeMillis()
    )
}
