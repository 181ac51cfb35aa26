package app.base

/** The app's base activity under the name its dialogs look the host up by. */
typealias HostActivity = BaseActivity
