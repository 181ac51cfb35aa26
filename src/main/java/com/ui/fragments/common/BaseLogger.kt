package com.ui.fragments.common

/** The item callback under the name the hot-search model imports. */
typealias BaseLogger<T> = app.state.event.Callback2<T>
