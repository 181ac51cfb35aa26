package app.router.api.launcher.core

typealias FragmentRouter = com.alibaba.android.arouter.launcher.ARouter
