package app.nav.lib.page.router

/** The app routes through ARouter under this name. */
typealias PageRouter = com.alibaba.android.arouter.launcher.ARouter
