/*
 * Forwards analytics events to EventReporter from a single object that keeps no state, along two
 * paths: sendMessage with just an event name, and trackEvent with a name plus a map holding one
 * parameter. Most event names are produced at call time by StringDecoder.decodeString. Each method
 * passes an empty byte array and its own integer, and nothing is cached, so the decode runs on
 * every call. The reportParams methods take both key and value from the caller. The reportValue
 * methods take only the value and obtain the key through the same decode call. The methods after
 * the numbered ones skip decoding and send either a constant or a name the caller supplies, and no
 * method here reads state set by another, so no call order is required.
 */
package app.tracking

import android.content.Context

import app.base.AppContext

import app.binding.layout.EventReporter

import com.app.util.StringDecoder


/** Sends fixed analytics events and single key/value events through [EventReporter]. */
object OpenListener {

    /**
     * Getter with no backing field: every access reads AppContext.application again instead of
     * capturing it once when the object is initialized, so it reflects whatever AppContext holds
     * at that moment.
     */
    private val context: Context
        get() = AppContext.application

    /**
     * Every reportEventNN method follows this pattern: decodeString is called with an empty array
     * and a fixed integer, and its result goes straight to sendMessage with no parameters. The
     * methods differ only in that integer, and a few of them share one.
     */
    fun reportEvent01() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 128))
    }

    /**
     * A fresh ArrayMap is built on each call, so repeated or concurrent calls never share a map.
     * Because the parameters have non-null Kotlin types, a null key or value passed from Java
     * throws at entry, before anything is sent.
     */
    fun reportParams1(key: String, value: String) {
        val gearsMap: MutableMap<String, String> = androidx.collection.ArrayMap()
        // Exactly one entry is stored, so the map always has size 1 when it is handed to
        // trackEvent. The key and value are stored exactly as given, with no trimming or checks.
        gearsMap[key] = value;
        EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 188), gearsMap)
        // The clear runs only after trackEvent has returned, so that call sees the single entry.
        // The map is local and is not reachable from this object afterwards.
        gearsMap.clear()
    }

    fun reportEvent02() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 167))
    }

    fun reportEvent03() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 203))
    }

    fun reportEvent04() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 21))
    }

    fun reportEvent05() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 252))
    }

    fun reportEvent06() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 246))
    }

    fun reportEvent07() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 102))
    }

    fun reportEvent08() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 61))
    }

    fun reportEvent09() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 251))
    }

    fun reportEvent10() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 18))
    }

    fun reportEvent11() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 134))
    }

    fun reportEvent12() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 122))
    }

    fun reportEvent13() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 240))
    }

    fun reportEvent14() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 3))
    }

    fun reportEvent15() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 253))
    }

    /**
     * Same shape as reportParams1; only the integer used to obtain the event name differs, 131
     * instead of 188.
     */
    fun reportParams2(key: String, value: String) {
        val gearsMap: MutableMap<String, String> = androidx.collection.ArrayMap()
        gearsMap[key] = value;
        EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 131), gearsMap)
        gearsMap.clear()
    }

    fun reportEvent16() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 226))
    }

    fun reportEvent17() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 27))
    }

    fun reportEvent18() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 94))
    }

    fun reportEvent19() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 139))
    }

    fun reportEvent20() {
        // Passes the same arguments as reportEvent03, an empty array and 203, so both methods
        // request the same decoded name from StringDecoder.
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 203))
    }

    fun reportEvent21() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 148))
    }

    fun reportEvent22() {
        // Uses the same integer, 18, as reportEvent10.
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 18))
    }

    fun reportEvent23() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 87))
    }

    fun reportEvent24() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 230))
    }

    fun reportEvent25() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 116))
    }

    fun reportEvent26() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 135))
    }

    fun reportEvent27() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 73))
    }

    fun reportEvent28() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 59))
    }

    fun reportEvent29() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 23))
    }

    fun reportEvent30() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 185))
    }

    /**
     * Third key/value method, using 160 for the event name; the key and value come straight from
     * the caller.
     */
    fun reportParams3(key: String, value: String) {
        val gearsMap: MutableMap<String, String> = androidx.collection.ArrayMap()
        gearsMap[key] = value;
        EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 160), gearsMap)
        gearsMap.clear()
    }

    fun reportEvent31() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 74))
    }

    fun reportEvent32() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 33))
    }

    fun reportEvent33() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 163))
    }

    fun reportEvent34() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 217))
    }

    fun reportEvent35() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 197))
    }

    fun reportEvent36() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 55))
    }

    fun reportParams4(key: String, value: String) {
        val gearsMap: MutableMap<String, String> = androidx.collection.ArrayMap()
        gearsMap[key] = value;
        EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 145), gearsMap)
        gearsMap.clear()
    }

    fun reportEvent37() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 141))
    }

    fun reportEvent38() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 130))
    }

    /**
     * Unlike the reportParams methods, the caller supplies only the value. The key comes from
     * decodeString with 38 and the event name with 34, so both strings are fixed for this method
     * and only the value varies.
     */
    fun reportValue2(value: String) {
        val gearsMap: MutableMap<String, String> = androidx.collection.ArrayMap()
        // The integer 38 used for this key is also the one reportEvent47 passes to obtain its
        // event name.
        gearsMap[StringDecoder.decodeString(byteArrayOf(), 38)] = value;
        EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 34), gearsMap)
        gearsMap.clear()
    }

    fun reportEvent39() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 175))
    }

    fun reportEvent40() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 64))
    }

    fun reportEvent41() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 244))
    }

    fun reportEvent42() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 250))
    }

    fun reportEvent43() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 200))
    }

    fun reportEvent44() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 78))
    }

    fun reportEvent45() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 194))
    }

    fun reportEvent46() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 88))
    }

    fun reportEvent47() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 38))
    }

    fun reportParams5(key: String, value: String) {
        val gearsMap: MutableMap<String, String> = androidx.collection.ArrayMap()
        gearsMap[key] = value;
        EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 39), gearsMap)
        gearsMap.clear()
    }

    fun reportEvent48() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 101))
    }

    fun reportEvent49() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 157))
    }

    fun reportEvent50() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 150))
    }

    fun reportEvent51() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 133))
    }

    fun reportEvent52() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 200))
    }

    fun reportEvent53() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 146))
    }

    fun reportEvent54() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 219))
    }

    fun reportEvent55() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 244))
    }

    fun reportEvent56() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 179))
    }

    fun reportEvent57() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 135))
    }

    fun reportEvent58() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 102))
    }

    fun reportEvent59() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 218))
    }

    fun reportEvent60() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 2))
    }

    fun reportValue1(value: String) {
        val gearsMap: MutableMap<String, String> = androidx.collection.ArrayMap()
        gearsMap[StringDecoder.decodeString(byteArrayOf(), 161)] = value;
        // The event name here uses 64, the same argument reportEvent40 passes for its plain
        // message, while the key above uses 161.
        EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 64), gearsMap)
        gearsMap.clear()
    }

    fun reportEvent61() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 43))
    }

    fun reportEvent62() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 187))
    }

    fun reportParams6(key: String, value: String) {
        val gearsMap: MutableMap<String, String> = androidx.collection.ArrayMap()
        gearsMap[key] = value;
        EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 228), gearsMap)
        gearsMap.clear()
    }

    fun reportEvent63() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 249))
    }

    /**
     * Third method of the reportValue shape: the key comes from 235, the event name from 29 and
     * the value from the caller, and the map again holds exactly one entry.
     */
    fun reportValue3(value: String) {
        val gearsMap: MutableMap<String, String> = androidx.collection.ArrayMap()
        gearsMap[StringDecoder.decodeString(byteArrayOf(), 235)] = value;
        EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 29), gearsMap)
        gearsMap.clear()
    }

    fun reportEvent64() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 124))
    }

    /**
     * The integer 94 repeats the one reportEvent18 passes.
     */
    fun reportEvent65() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 94))
    }

    fun reportEvent66() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 15))
    }

    fun reportEvent67() {
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 25))
    }

    /** This object, for the callers that reach it as EventTracker.instance. */
    val instance: OpenListener
        get() = this

    /** An event with one key/value parameter; its event name is hidden like the rest (see [hiddenName]). */
    fun reportEvent(key: String, value: String) {
        // Unlike the reportParams methods, the name here is the hiddenName constant rather than a
        // decodeString result. The map comes from mapOf, a read-only map that is never cleared,
        // and with one pair it holds a single entry, so the reporter gets the same one-parameter
        // shape as the others.
        EventReporter.trackEvent(hiddenName, mapOf(key to value))
    }

    /**
     * Sends the caller's string unchanged, with no decoding, so the name reaches sendMessage
     * exactly as it was passed.
     */
    fun onEvent(name: String) = EventReporter.sendMessage(name)

    /*
     * The screens call the events below by these method names, but their event names are given nowhere in the
     * tree (hidden content, like the names above): each sends the empty name that hidden names read as.
     */
    private const val hiddenName = ""

    /**
     * This method and each of the twelve below it send the same hiddenName constant through
     * sendMessage with no parameters. As a result, all thirteen methods produce an identical
     * sendMessage call.
     */
    fun onPageShown() = EventReporter.sendMessage(hiddenName)

    fun onConsentAccepted() = EventReporter.sendMessage(hiddenName)

    fun onPermissionRequested() = EventReporter.sendMessage(hiddenName)

    fun onPermissionGranted() = EventReporter.sendMessage(hiddenName)

    fun onRelocateClick() = EventReporter.sendMessage(hiddenName)

    fun reportPageShown() = EventReporter.sendMessage(hiddenName)

    fun reportPinRequested() = EventReporter.sendMessage(hiddenName)

    fun reportPinRejected() = EventReporter.sendMessage(hiddenName)

    fun reportPinClicked() = EventReporter.sendMessage(hiddenName)

    fun reportCreate() = EventReporter.sendMessage(hiddenName)

    fun reportLocationLoaded() = EventReporter.sendMessage(hiddenName)

    fun reportLocationFailed() = EventReporter.sendMessage(hiddenName)

    /**
     * Last of the thirteen constant-name methods. Its expression body gives it whatever return
     * type sendMessage has.
     */
    fun reportSpeakClick() = EventReporter.sendMessage(hiddenName)
}
