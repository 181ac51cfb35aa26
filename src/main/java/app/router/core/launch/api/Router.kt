package app.router.core.launch.api

/** The app routes through ARouter under this name. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
