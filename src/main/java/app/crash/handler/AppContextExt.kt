package app.crash.handler

/** The navigator asks ARouter for a route by path; ARouter names that build. */
internal fun com.alibaba.android.arouter.launcher.ARouter.route(path: String) = build(path)
