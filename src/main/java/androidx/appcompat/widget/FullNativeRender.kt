package androidx.appcompat.widget

/** The renderer of the loading screen's full-size native ad: the app's large ad template. */
typealias FullNativeRender = app.ads.nativetemplate.AdTemplateLargeView
