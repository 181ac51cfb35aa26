package app.ui.popup

import app.ads.view2.AdLoadingView

/** While true, the loading view ignores show and hide calls. */
internal var AdLoadingView.isSuppressed: Boolean
    get() = suppressed
    set(value) {
        suppressed = value
    }
