/*
 * Turns a string key into an Android drawable resource id through four lookup tables. Each table
 * is a when over the key's hashCode, followed by an exact comparison against a string from
 * StringDecoder.decodeString. The methods share no state and need no call order. A call hashes the
 * key, decodes at most one string for the branch whose hash matches, and returns either that
 * branch's drawable or the table's fallback. The primary and secondary tables fall back to f_e,
 * the tertiary and quaternary tables fall back to ymd, and a fifth method returns 0 for any key.
 */
package app.geo.base

import androidx.annotation.DrawableRes
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

object IconResolver {
    // Keys are matched by hash first, then by the decoded key for that hash
    @JvmStatic
    @DrawableRes
    fun mapKeyToIconPrimary(key: String): Int = when (key.hashCode()) {
        // Worked case: a key with hashCode 69790 returns spp only if it also equals the decoded
        // string. Any other string that shares that hash, and any key whose hash is in no branch,
        // gets f_e, so a hash collision cannot pick up this icon.
        69790 -> if (key == StringDecoder.decodeString(byteArrayOf(), 229)) R.drawable.spp else R.drawable.f_e
        // Only the branch whose hash matches calls decodeString. Each lookup therefore decodes at
        // most one string, and keys with unlisted hashes skip decoding entirely.
        2110130 -> if (key == StringDecoder.decodeString(byteArrayOf(), 116)) R.drawable.c0d else R.drawable.f_e
        2537604 -> if (key == StringDecoder.decodeString(byteArrayOf(), 222)) R.drawable.ez9 else R.drawable.f_e
        2664456 -> if (key == StringDecoder.decodeString(byteArrayOf(), 119)) R.drawable.iov else R.drawable.f_e
        305717133 -> if (key == StringDecoder.decodeString(byteArrayOf(), 129)) R.drawable.o0k else R.drawable.f_e
        306014525 -> if (key == StringDecoder.decodeString(byteArrayOf(), 254)) R.drawable.g4w else R.drawable.f_e
        306057004 -> if (key == StringDecoder.decodeString(byteArrayOf(), 115)) R.drawable.bh5 else R.drawable.f_e
        // This hash and 899112444 both lead to dbk, so two distinct keys share one icon. The hash
        // constants must stay unique within the when, because only the first matching branch runs.
        675785344 -> if (key == StringDecoder.decodeString(byteArrayOf(), 112)) R.drawable.dbk else R.drawable.f_e
        899112444 -> if (key == StringDecoder.decodeString(byteArrayOf(), 140)) R.drawable.dbk else R.drawable.f_e
        914632608 -> if (key == StringDecoder.decodeString(byteArrayOf(), 227)) R.drawable.lqe else R.drawable.f_e
        914930000 -> if (key == StringDecoder.decodeString(byteArrayOf(), 42)) R.drawable.h_k else R.drawable.f_e
        914972479 -> if (key == StringDecoder.decodeString(byteArrayOf(), 111)) R.drawable.wbv else R.drawable.f_e
        1516967530 -> {
            key.equals(StringDecoder.decodeString(byteArrayOf(), 186))
            R.drawable.f_e
        }
        1665536330 -> if (key == StringDecoder.decodeString(byteArrayOf(), 240)) R.drawable.h6x else R.drawable.f_e
        1665578809 -> if (key == StringDecoder.decodeString(byteArrayOf(), 47)) R.drawable.i4z else R.drawable.f_e
        1821341542 -> {
            key.equals(StringDecoder.decodeString(byteArrayOf(), 140))
            R.drawable.f_e
        }
        1842989692 -> if (key == StringDecoder.decodeString(byteArrayOf(), 179)) R.drawable.d86 else R.drawable.f_e
        1843287084 -> if (key == StringDecoder.decodeString(byteArrayOf(), 68)) R.drawable.y9s else R.drawable.f_e
        1843329563 -> if (key == StringDecoder.decodeString(byteArrayOf(), 154)) R.drawable.fhg else R.drawable.f_e
        // Adding a key means adding both its hashCode branch and its exact comparison here, since
        // the else arm only ever yields the fallback.
        1990778084 -> if (key == StringDecoder.decodeString(byteArrayOf(), 174)) R.drawable.p3a else R.drawable.f_e
        else -> R.drawable.f_e
    }

    /**
     * Uses the same hash set as the primary table and returns the same drawable for each matching
     * branch, with f_e as fallback. Each branch compares against a decodeString result built from
     * a different second argument than the primary table uses. Whether both tables accept the same
     * key text therefore depends on StringDecoder.
     */
    @JvmStatic
    @DrawableRes
    fun mapKeyToIconSecondary(key: String): Int = when (key.hashCode()) {
        // As in the primary table, the equality check after the hash match keeps a colliding
        // string from receiving spp. A non-equal key with hash 69790 lands on f_e, just as an
        // unlisted hash does.
        69790 -> if (key == StringDecoder.decodeString(byteArrayOf(), 8)) R.drawable.spp else R.drawable.f_e
        2110130 -> if (key == StringDecoder.decodeString(byteArrayOf(), 94)) R.drawable.c0d else R.drawable.f_e
        2537604 -> if (key == StringDecoder.decodeString(byteArrayOf(), 24)) R.drawable.ez9 else R.drawable.f_e
        2664456 -> if (key == StringDecoder.decodeString(byteArrayOf(), 60)) R.drawable.iov else R.drawable.f_e
        305717133 -> if (key == StringDecoder.decodeString(byteArrayOf(), 64)) R.drawable.o0k else R.drawable.f_e
        306014525 -> if (key == StringDecoder.decodeString(byteArrayOf(), 222)) R.drawable.g4w else R.drawable.f_e
        306057004 -> if (key == StringDecoder.decodeString(byteArrayOf(), 161)) R.drawable.bh5 else R.drawable.f_e
        675785344 -> if (key == StringDecoder.decodeString(byteArrayOf(), 2)) R.drawable.dbk else R.drawable.f_e
        899112444 -> if (key == StringDecoder.decodeString(byteArrayOf(), 200)) R.drawable.dbk else R.drawable.f_e
        914632608 -> if (key == StringDecoder.decodeString(byteArrayOf(), 121)) R.drawable.lqe else R.drawable.f_e
        914930000 -> if (key == StringDecoder.decodeString(byteArrayOf(), 114)) R.drawable.h_k else R.drawable.f_e
        914972479 -> if (key == StringDecoder.decodeString(byteArrayOf(), 228)) R.drawable.wbv else R.drawable.f_e
        1516967530 -> {
            key.equals(StringDecoder.decodeString(byteArrayOf(), 203))
            R.drawable.f_e
        }
        1665536330 -> if (key == StringDecoder.decodeString(byteArrayOf(), 14)) R.drawable.h6x else R.drawable.f_e
        1665578809 -> if (key == StringDecoder.decodeString(byteArrayOf(), 187)) R.drawable.i4z else R.drawable.f_e
        1821341542 -> {
            key.equals(StringDecoder.decodeString(byteArrayOf(), 221))
            R.drawable.f_e
        }
        1842989692 -> if (key == StringDecoder.decodeString(byteArrayOf(), 146)) R.drawable.d86 else R.drawable.f_e
        1843287084 -> if (key == StringDecoder.decodeString(byteArrayOf(), 181)) R.drawable.y9s else R.drawable.f_e
        1843329563 -> if (key == StringDecoder.decodeString(byteArrayOf(), 192)) R.drawable.fhg else R.drawable.f_e
        1990778084 -> if (key == StringDecoder.decodeString(byteArrayOf(), 104)) R.drawable.p3a else R.drawable.f_e
        else -> R.drawable.f_e
    }

    /**
     * Keeps the same hashes as the first two tables but maps them to a second drawable set, with
     * ymd as fallback. Keys hashing to 675785344 or 899112444 both resolve to s7y in this table.
     */
    @JvmStatic
    @DrawableRes
    fun mapKeyToIconTertiary(key: String): Int = when (key.hashCode()) {
        // A key hashing to 69790 that equals its decoded string yields hz1. The same hash with a
        // non-equal key yields ymd, the same result as the else arm.
        69790 -> if (key == StringDecoder.decodeString(byteArrayOf(), 132)) R.drawable.hz1 else R.drawable.ymd
        2110130 -> if (key == StringDecoder.decodeString(byteArrayOf(), 133)) R.drawable.f5v else R.drawable.ymd
        2537604 -> if (key == StringDecoder.decodeString(byteArrayOf(), 207)) R.drawable.kwn else R.drawable.ymd
        2664456 -> if (key == StringDecoder.decodeString(byteArrayOf(), 110)) R.drawable.l2n else R.drawable.ymd
        305717133 -> if (key == StringDecoder.decodeString(byteArrayOf(), 117)) R.drawable.v32 else R.drawable.ymd
        306014525 -> if (key == StringDecoder.decodeString(byteArrayOf(), 73)) R.drawable.up1 else R.drawable.ymd
        306057004 -> if (key == StringDecoder.decodeString(byteArrayOf(), 66)) R.drawable.sm8 else R.drawable.ymd
        675785344 -> if (key == StringDecoder.decodeString(byteArrayOf(), 242)) R.drawable.s7y else R.drawable.ymd
        899112444 -> if (key == StringDecoder.decodeString(byteArrayOf(), 133)) R.drawable.s7y else R.drawable.ymd
        914632608 -> if (key == StringDecoder.decodeString(byteArrayOf(), 252)) R.drawable.ca_ else R.drawable.ymd
        914930000 -> if (key == StringDecoder.decodeString(byteArrayOf(), 187)) R.drawable.wfa else R.drawable.ymd
        914972479 -> if (key == StringDecoder.decodeString(byteArrayOf(), 65)) R.drawable.p3g else R.drawable.ymd
        1516967530 -> {
            key.equals(StringDecoder.decodeString(byteArrayOf(), 95))
            R.drawable.ymd
        }
        1665536330 -> if (key == StringDecoder.decodeString(byteArrayOf(), 173)) R.drawable.og1 else R.drawable.ymd
        1665578809 -> if (key == StringDecoder.decodeString(byteArrayOf(), 230)) R.drawable.syj else R.drawable.ymd
        1821341542 -> {
            key.equals(StringDecoder.decodeString(byteArrayOf(), 212))
            R.drawable.ymd
        }
        1842989692 -> if (key == StringDecoder.decodeString(byteArrayOf(), 216)) R.drawable.opi else R.drawable.ymd
        1843287084 -> if (key == StringDecoder.decodeString(byteArrayOf(), 190)) R.drawable.cpc else R.drawable.ymd
        1843329563 -> if (key == StringDecoder.decodeString(byteArrayOf(), 14)) R.drawable.oih else R.drawable.ymd
        // The else arm catches every hash not listed and returns ymd without decoding. This
        // includes the hash 0 of an empty key, since 0 appears in no branch.
        1990778084 -> if (key == StringDecoder.decodeString(byteArrayOf(), 196)) R.drawable.mfz else R.drawable.ymd
        else -> R.drawable.ymd
    }

    /**
     * Mirrors the tertiary table in its hashes, drawables and ymd fallback, with two differences.
     * Hashes 675785344 and 899112444 resolve to u8t instead of s7y. Hashes 1516967530 and
     * 1821341542 each get a full comparison that returns j03 on a match.
     */
    @JvmStatic
    @DrawableRes
    fun mapKeyToIconQuaternary(key: String): Int = when (key.hashCode()) {
        69790 -> if (key == StringDecoder.decodeString(byteArrayOf(), 96)) R.drawable.hz1 else R.drawable.ymd
        2110130 -> if (key == StringDecoder.decodeString(byteArrayOf(), 15)) R.drawable.f5v else R.drawable.ymd
        2537604 -> if (key == StringDecoder.decodeString(byteArrayOf(), 147)) R.drawable.kwn else R.drawable.ymd
        2664456 -> if (key == StringDecoder.decodeString(byteArrayOf(), 86)) R.drawable.l2n else R.drawable.ymd
        305717133 -> if (key == StringDecoder.decodeString(byteArrayOf(), 119)) R.drawable.v32 else R.drawable.ymd
        306014525 -> if (key == StringDecoder.decodeString(byteArrayOf(), 241)) R.drawable.up1 else R.drawable.ymd
        306057004 -> if (key == StringDecoder.decodeString(byteArrayOf(), 129)) R.drawable.sm8 else R.drawable.ymd
        // This hash and 899112444 share u8t, so the two keys that share dbk in the first two
        // tables also share one icon here.
        675785344 -> if (key == StringDecoder.decodeString(byteArrayOf(), 242)) R.drawable.u8t else R.drawable.ymd
        899112444 -> if (key == StringDecoder.decodeString(byteArrayOf(), 247)) R.drawable.u8t else R.drawable.ymd
        914632608 -> if (key == StringDecoder.decodeString(byteArrayOf(), 184)) R.drawable.ca_ else R.drawable.ymd
        914930000 -> if (key == StringDecoder.decodeString(byteArrayOf(), 241)) R.drawable.wfa else R.drawable.ymd
        914972479 -> if (key == StringDecoder.decodeString(byteArrayOf(), 146)) R.drawable.p3g else R.drawable.ymd
        // Both this hash and 1821341542 lead to j03 on a match. Each still needs its own equality
        // check, so a collision on either hash falls through to ymd.
        1516967530 -> if (key == StringDecoder.decodeString(byteArrayOf(), 106)) R.drawable.j03 else R.drawable.ymd
        1665536330 -> if (key == StringDecoder.decodeString(byteArrayOf(), 215)) R.drawable.og1 else R.drawable.ymd
        1665578809 -> if (key == StringDecoder.decodeString(byteArrayOf(), 65)) R.drawable.syj else R.drawable.ymd
        1821341542 -> if (key == StringDecoder.decodeString(byteArrayOf(), 77)) R.drawable.j03 else R.drawable.ymd
        1842989692 -> if (key == StringDecoder.decodeString(byteArrayOf(), 105)) R.drawable.opi else R.drawable.ymd
        1843287084 -> if (key == StringDecoder.decodeString(byteArrayOf(), 1)) R.drawable.cpc else R.drawable.ymd
        1843329563 -> if (key == StringDecoder.decodeString(byteArrayOf(), 138)) R.drawable.oih else R.drawable.ymd
        1990778084 -> if (key == StringDecoder.decodeString(byteArrayOf(), 254)) R.drawable.mfz else R.drawable.ymd
        else -> R.drawable.ymd
    }

    /**
     * Ignores the key and returns 0 for every input. Android never assigns 0 as a resource id, so
     * a caller that loads this result as a drawable finds no resource.
     */
    @JvmStatic
    @DrawableRes
    fun mapKeyToIconNone(key: String): Int = 0
}
