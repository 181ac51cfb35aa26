package app.crash.handler

import app.base.AppContext
import app.binding.layout.SdkManager

// The SdkManager and AppContext values under the names the diagnostics pages read them by.

val SdkManager.debugFlag: String get() = debugFlag()

val SdkManager.storedUserId: Long get() = getStoredUserId()

val SdkManager.buildId: String get() = getBuildId()

val SdkManager.appNameValue: String get() = getAppNameValue()

val SdkManager.channel: String get() = getChannel()

val SdkManager.appVersionCode: Int get() = getAppVersionCode()

/** The configured text value under [key] (a page's base address). */
fun SdkManager.getLanguageValue(key: String): String = getTextValue(key)

fun AppContext.getString2(id: Int): String = getString(id)
