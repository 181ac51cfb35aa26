package app.router.launcher.core.base

typealias FragmentRouter = com.alibaba.android.arouter.launcher.ARouter
