package app.routing.nav.facade.launcher

/** The app routes through ARouter under this name. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
