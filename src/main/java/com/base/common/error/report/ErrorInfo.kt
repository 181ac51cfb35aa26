package com.base.common.error.report

/**
 * The texts a refused tab load reports. Their wording is given in no file, so each reads as the
 * hidden strings do at run time (empty).
 */
object ErrorInfo {
    @JvmStatic
    fun errorMessage(): String = ""

    @JvmStatic
    fun keyMatchDetail(): String = ""

    @JvmStatic
    fun enabledDetail(): String = ""

    @JvmStatic
    fun disabledDetail(): String = ""
}
