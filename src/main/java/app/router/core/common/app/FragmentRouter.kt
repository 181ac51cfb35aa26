package app.router.core.common.app

typealias FragmentRouter = com.alibaba.android.arouter.launcher.ARouter
