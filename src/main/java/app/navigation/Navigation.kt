package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router (ARouter) under the name the page hosts call. */
object Navigation {
    @JvmStatic
    fun instance(): ARouter = ARouter.getInstance()
}
