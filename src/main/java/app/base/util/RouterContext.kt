/*
 * Wraps a Context so that callers build an ARouter route by path, fill in its Postcard through the
 * block, and then navigate from the wrapped context.
 */
package app.base.util

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

class RouterContext(context: Context) : ContextWrapper(context) {
    val router : ARouter = ARouter.getInstance()

    fun router(): ARouter = router

    inline fun navigate(path: String, block: (Postcard) -> Unit) =
            router.build(path).run {
                block(this)
                navigation(baseContext)
            }
}
