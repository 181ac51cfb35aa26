package app.binding.layout.sdk.components

/** The SDK's component set, made once when SdkManager first asks for it. */
object SdkComponents
