/*
 * Extension helpers that substitute a decoded default when the text is empty.
 */
package app.iconmap

import com.app.util.StringDecoder

// 为空时返回默认值
fun CharSequence.textOrDefault(default: String = StringDecoder.decodeString(byteArrayOf(), 225)): String =
    if (this.length == 0) default else this.toString()

/**
 * Same check for String, returning the original instance when it is not empty.
 */
fun String.orIfEmpty(default: String = StringDecoder.decodeString(byteArrayOf(), 155)): String =
    if (this.length == 0) default else this
