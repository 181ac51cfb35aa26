/*
 * Holds a set of string constants, each built by a StringDecoder.decodeString call that takes an
 * empty byte array and an integer, and maps input strings to other decoded strings. The constants
 * live in the companion object KeyLookup. They are computed once, in declaration order, when the
 * companion is initialized. lookup does not reuse those fields: it decodes its candidate keys and
 * results again on every call. When no candidate matches, it returns one fixed decoded value.
 */
package airquality.report.model

import com.app.util.StringDecoder

/**
 * Registry of encoded string constants and a key-to-value lookup.
 */
class AirQualityKeys {
    /**
     * The companion is named, so Java callers reach it as AirQualityKeys.KeyLookup, while Kotlin
     * callers can write AirQualityKeys.lookup directly.
     */
    companion object KeyLookup {
        @JvmField
        val KEY_1: String = StringDecoder.decodeString(byteArrayOf(), 173)
        @JvmField
        val KEY_2: String = StringDecoder.decodeString(byteArrayOf(), 66)
        @JvmField
        val KEY_3: String = StringDecoder.decodeString(byteArrayOf(), 127)
        @JvmField
        val KEY_4: String = StringDecoder.decodeString(byteArrayOf(), 139)
        @JvmField
        val KEY_5: String = StringDecoder.decodeString(byteArrayOf(), 9)
        @JvmField
        val mFirstBanner: String = StringDecoder.decodeString(byteArrayOf(), 166)
        @JvmField
        val KEY_7: String = StringDecoder.decodeString(byteArrayOf(), 174)
        @JvmField
        val mSelf: String = StringDecoder.decodeString(byteArrayOf(), 199)
        @JvmField
        val bitmapCache: String = StringDecoder.decodeString(byteArrayOf(), 191)
        @JvmField
        val QueueRunner: String = StringDecoder.decodeString(byteArrayOf(), 125)
        @JvmField
        val coldIndex: String = StringDecoder.decodeString(byteArrayOf(), 34)
        @JvmField
        val humidity: String = StringDecoder.decodeString(byteArrayOf(), 207)
        @JvmField
        val mClickArea: String = StringDecoder.decodeString(byteArrayOf(), 140)
        @JvmField
        val mAdList: String = StringDecoder.decodeString(byteArrayOf(), 40)
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 193)
        @JvmField
        val windLevel: String = StringDecoder.decodeString(byteArrayOf(), 201)
        @JvmField
        val KEY_17: String = StringDecoder.decodeString(byteArrayOf(), 114)
        @JvmField
        val airQualityLevel: String = StringDecoder.decodeString(byteArrayOf(), 197)
        @JvmField
        val KEY_19: String = StringDecoder.decodeString(byteArrayOf(), 231)
        @JvmField
        val visibility: String = StringDecoder.decodeString(byteArrayOf(), 200)

        /**
         * Maps a known key to its corresponding value; any other key gives the default value.
         */
        fun lookup(s: String): String {
            // The subject form of when tests branches top to bottom, calling decodeString for each
            // candidate and comparing the result to s with equals. It returns at the first match,
            // so if two candidates decode to the same text, only the earlier branch can ever be
            // taken.
            when (s) {
                StringDecoder.decodeString(byteArrayOf(), 160) -> return StringDecoder.decodeString(byteArrayOf(), 80)
                StringDecoder.decodeString(byteArrayOf(), 51) -> return StringDecoder.decodeString(byteArrayOf(), 50)
                StringDecoder.decodeString(byteArrayOf(), 1) -> return StringDecoder.decodeString(byteArrayOf(), 153)
                StringDecoder.decodeString(byteArrayOf(), 48) -> return StringDecoder.decodeString(byteArrayOf(), 81)
                StringDecoder.decodeString(byteArrayOf(), 218) -> return StringDecoder.decodeString(byteArrayOf(), 121)
                // The result call uses 140, the same argument as the mClickArea field and the last
                // branch's result.
                StringDecoder.decodeString(byteArrayOf(), 255) -> return StringDecoder.decodeString(byteArrayOf(), 140)
                StringDecoder.decodeString(byteArrayOf(), 135) -> return StringDecoder.decodeString(byteArrayOf(), 186)
                StringDecoder.decodeString(byteArrayOf(), 185) -> return StringDecoder.decodeString(byteArrayOf(), 196)
                StringDecoder.decodeString(byteArrayOf(), 93) -> return StringDecoder.decodeString(byteArrayOf(), 252)
                StringDecoder.decodeString(byteArrayOf(), 62) -> return StringDecoder.decodeString(byteArrayOf(), 150)
                StringDecoder.decodeString(byteArrayOf(), 60) -> return StringDecoder.decodeString(byteArrayOf(), 0)
                StringDecoder.decodeString(byteArrayOf(), 132) -> return StringDecoder.decodeString(byteArrayOf(), 169)
                // The candidate call uses 127, the same argument KEY_3 is built from.
                StringDecoder.decodeString(byteArrayOf(), 127) -> return StringDecoder.decodeString(byteArrayOf(), 142)
                StringDecoder.decodeString(byteArrayOf(), 131) -> return StringDecoder.decodeString(byteArrayOf(), 107)
                StringDecoder.decodeString(byteArrayOf(), 239) -> return StringDecoder.decodeString(byteArrayOf(), 108)
                // The result call uses 114, the same argument KEY_17 is built from.
                StringDecoder.decodeString(byteArrayOf(), 16) -> return StringDecoder.decodeString(byteArrayOf(), 114)
                StringDecoder.decodeString(byteArrayOf(), 226) -> return StringDecoder.decodeString(byteArrayOf(), 43)
                StringDecoder.decodeString(byteArrayOf(), 46) -> return StringDecoder.decodeString(byteArrayOf(), 71)
                StringDecoder.decodeString(byteArrayOf(), 210) -> return StringDecoder.decodeString(byteArrayOf(), 253)
                // This is the last candidate, and its result uses 140 like an earlier branch, so
                // two different inputs lead to the same decode call.
                StringDecoder.decodeString(byteArrayOf(), 49) -> return StringDecoder.decodeString(byteArrayOf(), 140)
            }
            // This default covers every s that no branch matched. A miss costs one decodeString
            // call per candidate plus this one, so unmatched input does the most work.
            return StringDecoder.decodeString(byteArrayOf(), 147)
        }
    }
}
