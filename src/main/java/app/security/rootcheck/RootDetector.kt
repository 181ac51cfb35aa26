/*
 * Decides whether the device looks rooted, and gates several features on that result and on
 * account and SDK state. checkRoot runs a fixed series of Build-property tests. The first test
 * that matches sets a reason, the later tests are skipped, and the reason is reported as an event
 * once for as long as its preference flag stays set. The check and is methods combine
 * DeviceSafetyChecker, SdkManager, the current session account and stored flags into yes/no
 * answers. buildMessage and buildStatus join a config label, a separator and formatted details
 * into a string that they log and return.
 */
package app.security.rootcheck

import android.os.Build
import app.factory.SessionRepository
import app.base.AppContext
import app.binding.layout.EventReporter
import app.binding.layout.SdkManager
import app.db.dao.SharedPrefs
import app.device.info.ResourceLookup
import app.format.AdTypeFormatter
import app.log.Logger2
import app.prefs.PrefsHelper
import app.security.devicecheck.DeviceSafetyChecker
import app.device.info2.ReflectiveAccessor
import com.app.util.StringDecoder
import java.util.Locale

object RootDetector {

    private val tagMarker = StringDecoder.decodeString(byteArrayOf(), 85)
    private val logTag = StringDecoder.decodeString(byteArrayOf(), 41)
    /**
     * Fingerprint and host markers are matched as substrings of the lowercased Build value, so a
     * marker containing upper-case letters can never match.
     */
    private val fingerprintMarkers = listOf<String>()
    private val hostMarkers = listOf(StringDecoder.decodeString(byteArrayOf(), 90))

    /**
     * Returns true when any check finds a root sign. Every check after the first is guarded by
     * detectionReason == null, so the earliest match wins and supplies both the reason and the log
     * line. For example, a matching Build.TYPE means FINGERPRINT, HOST, TAGS and the second
     * reflective read are never examined.
     */
    fun checkRoot(): Boolean {
        var detectionReason: String? = null

        // Check 1: Build.TYPE markers, then a reflective Build flag
        val buildType = Build.TYPE.lowercase(Locale.getDefault())
        if (buildType.contains(
                StringDecoder.decodeString(
                    byteArrayOf(), 86
                )
            ) || buildType.contains(
                StringDecoder.decodeString(
                    byteArrayOf(), 144
                )
            )
        ) {
            detectionReason = StringDecoder.decodeString(
                byteArrayOf(), 207
            )
            logMessage(
                StringDecoder.decodeString(byteArrayOf(), 217),
                StringDecoder.decodeString(
                    byteArrayOf(),
                    127
                )
            )
        } else if (detectionReason == null && java.lang.Boolean.TRUE == ReflectiveAccessor.useClass(
                Build::class.java
            ).readField(name = StringDecoder.decodeString(byteArrayOf(), 108))
        ) {
            detectionReason = StringDecoder.decodeString(
                byteArrayOf(), 123
            )
            logMessage(
                StringDecoder.decodeString(byteArrayOf(), 32),
                StringDecoder.decodeString(
                    byteArrayOf(), 23
                )
            )
        }

        // Check 2: Build.FINGERPRINT markers
        if (detectionReason == null) {
            var fingerprintMatch: String? = null
            // The loop leaves fingerprintMatch holding the first marker found inside the
            // lowercased fingerprint. When the iterator runs out without a hit, the variable is
            // reset to null, so a non-null value after the loop always means a real match.
            val iter1 = fingerprintMarkers.iterator()
            while (true) {
                if (iter1.hasNext()) {
                    val next = iter1.next()
                    fingerprintMatch = next
                    val fingerprintString = Build.FINGERPRINT
                    val lowerFingerprint = fingerprintString.lowercase(Locale.ROOT)
                    if (lowerFingerprint.contains(next)) {
                        break
                    }
                    continue
                }
                fingerprintMatch = null
                break
            }
            if (fingerprintMatch != null) {
                logMessage(
                    StringDecoder.decodeString(byteArrayOf(), 151),
                    StringDecoder.decodeString(
                        byteArrayOf(), 80
                    ) + Build.FINGERPRINT
                )
                detectionReason = StringDecoder.decodeString(
                    byteArrayOf(), 189
                )
            }
        }

        // Check 3: Host name markers
        if (detectionReason == null) {
            var hostMatch: String? = null
            // Same first-match search as for the fingerprint, run against Build.HOST instead.
            val iter2 = hostMarkers.iterator()
            while (true) {
                if (iter2.hasNext()) {
                    val nextHost = iter2.next()
                    hostMatch = nextHost
                    val hostString = Build.HOST
                    val lowerHost = hostString.lowercase(Locale.ROOT)
                    if (lowerHost.contains(nextHost)) {
                        break
                    }
                    continue
                }
                hostMatch = null
                break
            }
            if (hostMatch != null) {
                logMessage(
                    StringDecoder.decodeString(byteArrayOf(), 214),
                    StringDecoder.decodeString(
                        byteArrayOf(), 32
                    ) + Build.HOST
                )
                detectionReason = StringDecoder.decodeString(
                    byteArrayOf(), 240
                )
            }
        }

        // Check 4: Build tags
        if (detectionReason == null) {
            val tagsLower = Build.TAGS.lowercase(Locale.ROOT)
            // Plain substring test on the lowercased tags, so the marker must itself be lowercase
            // to match.
            if (tagsLower.contains(
                    StringDecoder.decodeString(
                        byteArrayOf(), 66
                    )
                )
            ) {
                logMessage(
                    StringDecoder.decodeString(byteArrayOf(), 114),
                    StringDecoder.decodeString(
                        byteArrayOf(), 194
                    ) + Build.TAGS
                )
                detectionReason = StringDecoder.decodeString(
                    byteArrayOf(), 225
                )
            }
        }

        // Check 5: second reflective Build value
        if (detectionReason == null && java.lang.Boolean.TRUE == ReflectiveAccessor.useClass(
                Build::class.java
            ).readValue(null, StringDecoder.decodeString(byteArrayOf(), 30))
        ) {
            // Only a result equal to Boolean.TRUE sets the reason here, as with the first
            // reflective read.
            detectionReason = StringDecoder.decodeString(
                byteArrayOf(), 78
            )
            logMessage(
                StringDecoder.decodeString(byteArrayOf(), 223),
                StringDecoder.decodeString(byteArrayOf(), 226)
            )
        }

        // Report detection event if detection reason exists
        detectionReason?.let { reason ->
            reportEvent(reason)
            // The reason serves as both the event name and the preference key. reportEvent sends
            // it only the first time, but true is still returned on every call that detects
            // something.
            return true
        }
        return false
    }

    /** Runs the root checks once the service config is there; a detection is reported once. */
    fun initialize() {
        // The Boolean result is dropped, so callers that need the verdict must call checkRoot
        // themselves.
        checkRoot()
    }

    /** The permission requests run only on a device that does not look rooted. */
    fun isCheckEnabled(): Boolean = !DeviceSafetyChecker.performSafetyCheck()

    fun logMessage(info: String, details: String) {
        Logger2.d(StringDecoder.decodeString(byteArrayOf(), 67), StringDecoder.decodeString(byteArrayOf(), 96))
    }

    // Reports each event name only once
    fun reportEvent(reason: String, params: HashMap<String, String>? = null) {
        // The flag is written only after logEvent returns. If logging throws, the event stays
        // unmarked and is tried again on the next detection.
        if (!PrefsHelper.getBoolean(reason, false)) {
            // A null params map is sent as an empty map.
            val eventData = params?.toMap() ?: emptyMap()
            EventReporter.logEvent(reason, eventData)
            PrefsHelper.putBoolean(reason, true)
        }
    }

    fun checkRootBinaries() : Boolean
    {
        // Returns true only when the safety check reports false and SdkManager is disabled. A
        // positive safety check returns false before the SDK state is read.
        if(DeviceSafetyChecker.performSafetyCheck())
        {
            Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 186)).log(StringDecoder.decodeString(byteArrayOf(), 88))
            return false
        }
        if(!SdkManager.isEnabled())
        {
            return true
        }
        Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 52)).log(StringDecoder.decodeString(byteArrayOf(), 90))
        return false
    }

    fun checkSuBinary() : Boolean
    {
        // Same decision as checkRootBinaries; only the logged text differs.
        if(DeviceSafetyChecker.performSafetyCheck())
        {
            Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 67)).log(StringDecoder.decodeString(byteArrayOf(), 56))
            return false
        }
        if(!SdkManager.isEnabled())
        {
            return true
        }
        Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 124)).log(StringDecoder.decodeString(byteArrayOf(), 114))
        return false
    }

    fun checkRootApps() : Boolean
    {
        if(DeviceSafetyChecker.performSafetyCheck())
        {
            Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 52)).log(StringDecoder.decodeString(byteArrayOf(), 56))
            return false
        }
        // Conditions are tried in order: safety check, flagged account, the boolean resource, then
        // the SDK and stored flag. A missing account counts as not flagged, because ?.isFlagged()
        // == true is false for null.
        return if((SessionRepository.getInstance().currentAccount()?.isFlagged() == true))
        {
            Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 188)).log(StringDecoder.decodeString(byteArrayOf(), 100))
            false
        } else if(ResourceLookup.getBooleanResource(
                AppContext.getApplication(),
                StringDecoder.decodeString(byteArrayOf(), 255)))
        {
            Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 181)).log(StringDecoder.decodeString(byteArrayOf(), 194))
            false
        } else if(!SdkManager.isEnabled() || !SharedPrefs.getBoolean(StringDecoder.decodeString(byteArrayOf(), 96), false))
        {
            // SharedPrefs defaults to false here, so a key that was never written also yields
            // true.
            true
        } else
        {
            Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 114)).log(StringDecoder.decodeString(byteArrayOf(), 203))
            false
        }
    }


    fun isNotFlagged(): Boolean {
        val prefs = SessionRepository.Companion
        // True when there is no current account or the account is not flagged.
        if (prefs.getInstance().currentAccount() != null && prefs.getInstance().currentAccount()!!.isFlagged()) {
            return false
        }
        return true
    }


    /**
     * AdTypeFormatter writes i, s and g into one builder in that order to form the details. The
     * result is the config label, the separator and the details joined together, logged, then
     * returned.
     */
    fun buildMessage(i: Int, s: String, g: String): String {
        val builder = StringBuilder()
        AdTypeFormatter.appendInt(byteArrayOf(), 219, builder, i)
        AdTypeFormatter.appendString(byteArrayOf(), 186, builder, s)
        val details = AdTypeFormatter.buildWithString(byteArrayOf(), 208, builder, g)

        val securityLabel = SdkManager.getConfigValue(
            StringDecoder.decodeString(
                byteArrayOf(), 44
            )
        )
        // The separator depends on whether the SDK is enabled
        val separator = if (SdkManager.isEnabled()) {
            StringDecoder.decodeString(byteArrayOf(), 41)
        } else {
            StringDecoder.decodeString(byteArrayOf(), 0)
        }

        val fullSecurityInfo = AdTypeFormatter.concat(
            AdTypeFormatter.builderOf(securityLabel), separator, details
        )
        Logger2.withTag(
            StringDecoder.decodeString(
                byteArrayOf(),
                79
            )
        ).log(
            StringDecoder.decodeString(
                byteArrayOf(),
                20
            ) + fullSecurityInfo
        )
        return fullSecurityInfo
    }


    /** The status page address, as the diagnostics pages ask for it. */
    fun reportStatus(i: Int, s: String, g: String): String = buildMessage(i, s, g)

    /**
     * Same shape as buildMessage, except the separator follows the current account's flag instead
     * of the SDK state. No account counts as not flagged.
     */
    fun buildStatus(i: Int, s: String, g: String): String
    {
        val builder = StringBuilder()
        AdTypeFormatter.appendIntEntry(byteArrayOf(-124, -71), 158, builder, i)
        AdTypeFormatter.appendString(byteArrayOf(), 157, builder, s)
        val details = AdTypeFormatter.buildWithEntry(byteArrayOf(), 217, builder, g)
        val label = SdkManager.getConfigValue(StringDecoder.decodeString(byteArrayOf(), 212))
        val account = SessionRepository.getInstance().currentAccount()
        val isFlagged = account != null && account.isFlagged()
        // The also block logs the joined string and then returns it unchanged.
        return AdTypeFormatter.concat(
            StringBuilder().append(label),
            if (isFlagged) StringDecoder.decodeString(byteArrayOf(), 193) else StringDecoder.decodeString(byteArrayOf(), 138),
            details
        ).also { securityDetails ->
            Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 2)).log(StringDecoder.decodeString(byteArrayOf(), 196) + securityDetails)
        }
    }

    fun checkDebugBuild() : Boolean
    {
        val account = SessionRepository.getInstance().currentAccount()
        // Returns false only when an account exists and isPrivacyOff() is false. With no account,
        // or with privacy off, the result is true.
        if(account != null && !account.isPrivacyOff())
        {
            Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 214)).log(StringDecoder.decodeString(byteArrayOf(), 100))
            return false
        }
        return true
    }
}
