package app.dialog

/** The app's base dialog fragment under the name the route navigator casts to. */
typealias BaseDialogFragment = app.base.BaseDialogFragment
