/*
 * Maps a category string to a drawable resource id by comparing it, in order, against strings
 * produced by StringDecoder.decodeString, one per icon. The file-level JvmName makes this
 * top-level function callable from Java as a static method of a class named PlantIconMapper.
 */
@file:JvmName("PlantIconMapper")

package app.databinding.mapper5

import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

/**
 * Each branch decodes its string again on every call, so a lookup runs the decoder once per branch
 * until one matches. The first equal branch wins, and a category that matches none returns -1,
 * which callers must treat as no icon.
 */
fun getIconResId(category: String): Int {
    return when (category) {
        // The when compares with String equality, so a match must be exact and case-sensitive.
        StringDecoder.decodeString(byteArrayOf(), 137) -> R.drawable.s9q
        StringDecoder.decodeString(byteArrayOf(), 56) -> R.drawable.g_r
        StringDecoder.decodeString(byteArrayOf(), 105) -> R.drawable.ixv
        StringDecoder.decodeString(byteArrayOf(), 54) -> R.drawable.cii
        StringDecoder.decodeString(byteArrayOf(), 166) -> R.drawable.qhr
        StringDecoder.decodeString(byteArrayOf(), 216) -> R.drawable.m4n
        StringDecoder.decodeString(byteArrayOf(), 19) -> R.drawable.abp
        StringDecoder.decodeString(byteArrayOf(), 190) -> R.drawable.q8q
        StringDecoder.decodeString(byteArrayOf(), 4) -> R.drawable.jum
        StringDecoder.decodeString(byteArrayOf(), 162) -> R.drawable.hll
        StringDecoder.decodeString(byteArrayOf(), 206) -> R.drawable.p23
        StringDecoder.decodeString(byteArrayOf(), 73) -> R.drawable.f9_
        StringDecoder.decodeString(byteArrayOf(), 28) -> R.drawable.kqa
        StringDecoder.decodeString(byteArrayOf(), 78) -> R.drawable.di1
        StringDecoder.decodeString(byteArrayOf(), 117) -> R.drawable.yn5
        StringDecoder.decodeString(byteArrayOf(), 129) -> R.drawable.a5q
        StringDecoder.decodeString(byteArrayOf(), 137) -> R.drawable.be6
        StringDecoder.decodeString(byteArrayOf(), 25) -> R.drawable.qt0
        StringDecoder.decodeString(byteArrayOf(), 82) -> R.drawable.fry
        StringDecoder.decodeString(byteArrayOf(), 129) -> R.drawable.flq
        StringDecoder.decodeString(byteArrayOf(), 126) -> R.drawable.ou
        StringDecoder.decodeString(byteArrayOf(), 77) -> R.drawable.nfz
        StringDecoder.decodeString(byteArrayOf(), 194) -> R.drawable.ro_
        StringDecoder.decodeString(byteArrayOf(), 196) -> R.drawable.f6f
        StringDecoder.decodeString(byteArrayOf(), 152) -> R.drawable.sqt
        StringDecoder.decodeString(byteArrayOf(), 7) -> R.drawable.cm_
        StringDecoder.decodeString(byteArrayOf(), 89) -> R.drawable.i73
        StringDecoder.decodeString(byteArrayOf(), 18) -> R.drawable.rs8
        else -> -1
    }
}
