package com.quararo.player.page.loader

import ads.config.AdConfig
import ads.config.AdConfigSummary

// The player tab loader reads AdConfig and AdConfigSummary through getter-style calls: these hand them to their members.

internal fun AdConfig.getSdkType(): String = sdkType

internal fun AdConfig.setSdkType(type: String) {
    sdkType = type
}

internal fun AdConfig.isSdkTypeFirst(): Boolean = isSdkTypeFirst

internal fun AdConfig.isSdkTypeSecond(): Boolean = isSdkTypeSecond

/** The one summary value the player page is not otherwise handed: its video back address. */
internal fun AdConfigSummary.getConfig(): String = videoBack()

internal fun AdConfigSummary.getIdentifier(): String = identifier()

internal fun AdConfigSummary.getPlacement(): String = placement()

internal fun AdConfigSummary.getMaxInterval(): String = maxInterval()

internal fun AdConfigSummary.getMinInterval(): String = minInterval()

internal fun AdConfigSummary.getAdFas(): String = adFas()

internal fun AdConfigSummary.getAdType(): String = adType()

internal fun AdConfigSummary.getNetwork(): String = network()

internal fun AdConfigSummary.getHighAdStyle(): String = highAdStyle()
