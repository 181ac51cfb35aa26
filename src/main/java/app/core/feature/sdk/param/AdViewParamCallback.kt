package app.core.feature.sdk.param

/** The app's answer to the ad SDK's request for ad view parameters; the tree sets none, so the SDK keeps its own. */
class AdViewParamCallback
