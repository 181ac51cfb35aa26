package com.norvivel.analytics

import app.base.util.RouterContext
import com.alibaba.android.arouter.launcher.ARouter

/** The context's router, under the getter name that RouterActivity calls. */
internal fun RouterContext.getRouter(): ARouter = router
