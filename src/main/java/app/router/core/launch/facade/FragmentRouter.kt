package app.router.core.launch.facade

/** The app routes through ARouter under this name. */
typealias FragmentRouter = com.alibaba.android.arouter.launcher.ARouter
