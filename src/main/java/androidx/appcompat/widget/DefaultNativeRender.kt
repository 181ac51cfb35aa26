package androidx.appcompat.widget

/** The native card renderers the ad loaders fall back on are the app's ad templates. */
typealias DefaultNativeRender = app.ads.nativetemplate.AdTemplateCompactView

/** The renderer of cards whose display type is 4 (large media). */
typealias DefaultNativeModelRender = app.ads.nativetemplate.AdTemplateLargeView

/** The renderer of draw (full-size video) ads. */
typealias DefaultNativeDrawRender = app.ads.nativetemplate.AdTemplateLargeView
