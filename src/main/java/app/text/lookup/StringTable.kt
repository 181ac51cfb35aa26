/*
 * Maps a key string to display text through a fixed table kept in the companion object, so callers
 * use StringTable.lookup or StringTable.resolve without creating an instance. Every key and every
 * result comes from StringDecoder.decodeString, called with an empty byte array and a number. The
 * lookup method only delegates to resolve, and any key outside the table gets one shared fallback
 * result.
 */
package app.text.lookup

import com.app.util.StringDecoder

class StringTable {

    /**
     * The init block runs once, before any member of this companion is first used, and calls the
     * decoder twenty times.
     */
    companion object StringLookup {
        /**
         * Each result here is discarded and nothing is stored, so only what StringDecoder does
         * during these calls matters.
         */
        init {
            StringDecoder.decodeString(byteArrayOf(), 156)
            StringDecoder.decodeString(byteArrayOf(), 180)
            StringDecoder.decodeString(byteArrayOf(), 242)
            StringDecoder.decodeString(byteArrayOf(), 79)
            StringDecoder.decodeString(byteArrayOf(), 32)
            StringDecoder.decodeString(byteArrayOf(), 217)
            StringDecoder.decodeString(byteArrayOf(), 151)
            StringDecoder.decodeString(byteArrayOf(), 78)
            StringDecoder.decodeString(byteArrayOf(), 45)
            StringDecoder.decodeString(byteArrayOf(), 131)
            StringDecoder.decodeString(byteArrayOf(), 251)
            StringDecoder.decodeString(byteArrayOf(), 119)
            StringDecoder.decodeString(byteArrayOf(), 216)
            StringDecoder.decodeString(byteArrayOf(), 57)
            StringDecoder.decodeString(byteArrayOf(), 188)
            StringDecoder.decodeString(byteArrayOf(), 73)
            StringDecoder.decodeString(byteArrayOf(), 244)
            StringDecoder.decodeString(byteArrayOf(), 55)
            StringDecoder.decodeString(byteArrayOf(), 161)
            StringDecoder.decodeString(byteArrayOf(), 7)
        }

        /** The text shown for a key. */
        fun lookup(key: String): String = resolve(key)

        /**
         * Matches the key by hashCode first and by String equality second, so each call compares
         * the key against at most one table entry. For example, a key whose hash is 69790 is
         * compared only with the string from argument 125, and if they are equal the text from
         * argument 243 is returned.
         */
        fun resolve(key: String): String {
            // Select a candidate by the key's hash, then confirm it with an equality check
            when (key.hashCode()) {
                69790 -> if (key == StringDecoder.decodeString(byteArrayOf(), 125)) return StringDecoder.decodeString(byteArrayOf(), 243)
                2110130 -> if (key == StringDecoder.decodeString(byteArrayOf(), 220)) return StringDecoder.decodeString(byteArrayOf(), 125)
                2537604 -> if (key == StringDecoder.decodeString(byteArrayOf(), 239)) return StringDecoder.decodeString(byteArrayOf(), 78)
                2664456 -> if (key == StringDecoder.decodeString(byteArrayOf(), 162)) return StringDecoder.decodeString(byteArrayOf(), 163)
                305717133 -> if (key == StringDecoder.decodeString(byteArrayOf(), 176)) return StringDecoder.decodeString(byteArrayOf(), 150)
                306014525 -> if (key == StringDecoder.decodeString(byteArrayOf(), 27)) return StringDecoder.decodeString(byteArrayOf(), 87)
                306057004 -> if (key == StringDecoder.decodeString(byteArrayOf(), 131)) return StringDecoder.decodeString(byteArrayOf(), 204)
                675785344 -> if (key == StringDecoder.decodeString(byteArrayOf(), 235)) return StringDecoder.decodeString(byteArrayOf(), 58)
                899112444 -> if (key == StringDecoder.decodeString(byteArrayOf(), 96)) return StringDecoder.decodeString(byteArrayOf(), 184)
                914632608 -> if (key == StringDecoder.decodeString(byteArrayOf(), 221)) return StringDecoder.decodeString(byteArrayOf(), 118)
                914930000 -> if (key == StringDecoder.decodeString(byteArrayOf(), 152)) return StringDecoder.decodeString(byteArrayOf(), 156)
                // This branch and the one for hash 1665578809 both pass 30 for the result, and the
                // branches for 1842989692 and 1843287084 both pass 37, so different keys can
                // resolve to the same text.
                914972479 -> if (key == StringDecoder.decodeString(byteArrayOf(), 173)) return StringDecoder.decodeString(byteArrayOf(), 30)
                1516967530 -> if (key == StringDecoder.decodeString(byteArrayOf(), 14)) return StringDecoder.decodeString(byteArrayOf(), 9)
                1665536330 -> if (key == StringDecoder.decodeString(byteArrayOf(), 79)) return StringDecoder.decodeString(byteArrayOf(), 126)
                1665578809 -> if (key == StringDecoder.decodeString(byteArrayOf(), 145)) return StringDecoder.decodeString(byteArrayOf(), 30)
                1821341542 -> if (key == StringDecoder.decodeString(byteArrayOf(), 96)) return StringDecoder.decodeString(byteArrayOf(), 59)
                1842989692 -> if (key == StringDecoder.decodeString(byteArrayOf(), 93)) return StringDecoder.decodeString(byteArrayOf(), 37)
                1843287084 -> if (key == StringDecoder.decodeString(byteArrayOf(), 200)) return StringDecoder.decodeString(byteArrayOf(), 37)
                1843329563 -> if (key == StringDecoder.decodeString(byteArrayOf(), 249)) return StringDecoder.decodeString(byteArrayOf(), 184)
                1990778084 -> if (key == StringDecoder.decodeString(byteArrayOf(), 50)) return StringDecoder.decodeString(byteArrayOf(), 238)
            }
            // An empty key has hash 0, which no branch lists, so it always reaches this fallback.
            return StringDecoder.decodeString(byteArrayOf(), 102)
        }
    }
}
