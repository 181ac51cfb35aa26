package airquality.report.model

import com.app.util.yXBEKL

/**
 * Registry of encoded string constants and a key-to-value lookup.
 */
class AirQualityKeys {
    companion object KeyLookup {
        @JvmField
        val KEY_1: String = yXBEKL.I11LllILLI(byteArrayOf(), 173)
        @JvmField
        val KEY_2: String = i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 66)
        @JvmField
        val KEY_3: String = yXBEKL.I11LllILLI(byteArrayOf(), 127)
        @JvmField
        val KEY_4: String = yXBEKL.I11LllILLI(byteArrayOf(), 139)
        @JvmField
        val KEY_5: String = i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 9)
        @JvmField
        val mFirstBanner: String = i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 166)
        @JvmField
        val KEY_7: String = yXBEKL.I11LllILLI(byteArrayOf(), 174)
        @JvmField
        val mSelf: String = i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 199)
        @JvmField
        val bitmapCache: String = yXBEKL.I11LllILLI(byteArrayOf(), 191)
        @JvmField
        val QueueRunner: String = i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 125)
        @JvmField
        val coldIndex: String = i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 34)
        @JvmField
        val humidity: String = yXBEKL.I11LllILLI(byteArrayOf(), 207)
        @JvmField
        val mClickArea: String = i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 140)
        @JvmField
        val mAdList: String = yXBEKL.I11LllILLI(byteArrayOf(), 40)
        @JvmField
        val TAG: String = i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 193)
        @JvmField
        val windLevel: String = yXBEKL.I11LllILLI(byteArrayOf(), 201)
        @JvmField
        val KEY_17: String = i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 114)
        @JvmField
        val airQualityLevel: String = i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 197)
        @JvmField
        val KEY_19: String = i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 231)
        @JvmField
        val visibility: String = yXBEKL.I11LllILLI(byteArrayOf(), 200)

        /**
         * Maps a known key to its corresponding value; any other key gives the default value.
         */
        fun lookup(s: String): String {
            when (s) {
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 160) -> return yXBEKL.I11LllILLI(byteArrayOf(), 80)
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 51) -> return yXBEKL.I11LllILLI(byteArrayOf(), 50)
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 1) -> return i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 153)
                yXBEKL.I11LllILLI(byteArrayOf(), 48) -> return i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 81)
                yXBEKL.I11LllILLI(byteArrayOf(), 218) -> return yXBEKL.I11LllILLI(byteArrayOf(), 121)
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 255) -> return yXBEKL.I11LllILLI(byteArrayOf(), 140)
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 135) -> return yXBEKL.I11LllILLI(byteArrayOf(), 186)
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 185) -> return yXBEKL.I11LllILLI(byteArrayOf(), 196)
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 93) -> return yXBEKL.I11LllILLI(byteArrayOf(), 252)
                yXBEKL.I11LllILLI(byteArrayOf(), 62) -> return i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 150)
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 60) -> return i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 0)
                yXBEKL.I11LllILLI(byteArrayOf(), 132) -> return yXBEKL.I11LllILLI(byteArrayOf(), 169)
                yXBEKL.I11LllILLI(byteArrayOf(), 127) -> return i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 142)
                yXBEKL.I11LllILLI(byteArrayOf(), 131) -> return yXBEKL.I11LllILLI(byteArrayOf(), 107)
                yXBEKL.I11LllILLI(byteArrayOf(), 239) -> return yXBEKL.I11LllILLI(byteArrayOf(), 108)
                yXBEKL.I11LllILLI(byteArrayOf(), 16) -> return yXBEKL.I11LllILLI(byteArrayOf(), 114)
                yXBEKL.I11LllILLI(byteArrayOf(), 226) -> return yXBEKL.I11LllILLI(byteArrayOf(), 43)
                yXBEKL.I11LllILLI(byteArrayOf(), 46) -> return yXBEKL.I11LllILLI(byteArrayOf(), 71)
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 210) -> return yXBEKL.I11LllILLI(byteArrayOf(), 253)
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 49) -> return yXBEKL.I11LllILLI(byteArrayOf(), 140)
            }
            return yXBEKL.I11LllILLI(byteArrayOf(), 147)
        }
    }
}
