package app.router

/** The app routes through ARouter under this name. */
typealias FragmentRouter = com.alibaba.android.arouter.launcher.ARouter
