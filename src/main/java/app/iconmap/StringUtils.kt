package app.iconmap

import app.text.codec.TextDecoder

// 为空时返回默认值
fun CharSequence.textOrDefault(default: String = TextDecoder.decode(byteArrayOf(), 225)): String =
    if (this.length == 0) default else this.toString()

fun String.orIfEmpty(default: String = TextDecoder.decode(byteArrayOf(), 155)): String =
    if (this.length == 0) default else this
