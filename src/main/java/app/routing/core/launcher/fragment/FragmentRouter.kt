package app.routing.core.launcher.fragment

typealias FragmentRouter = com.alibaba.android.arouter.launcher.ARouter
