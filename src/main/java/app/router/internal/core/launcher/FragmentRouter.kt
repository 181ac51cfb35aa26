package app.router.internal.core.launcher

/** The app routes through ARouter under this name. */
typealias FragmentRouter = com.alibaba.android.arouter.launcher.ARouter
