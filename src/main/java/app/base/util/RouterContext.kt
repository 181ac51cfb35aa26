package app.base.util

import android.content.Context
import android.content.ContextWrapper
import app.router.FragmentRouter
import com.alibaba.android.arouter.facade.Postcard

class RouterContext(context: Context) : ContextWrapper(context) {
    val router : FragmentRouter = FragmentRouter.getInstance()

    fun router(): FragmentRouter = router

    inline fun navigate(path: String, block: (Postcard) -> Unit) =
            router.build(path).run {
                block(this)
                navigation(baseContext)
            }
}
