package com.client.core.ui.util.log

/** The image binding adapters log through the app's logger under this name. */
typealias Logger2 = app.fragment.util.Logger2
