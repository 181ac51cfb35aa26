package com.norvivel.analytics

import app.base.util.RouterContext
import app.router.FragmentRouter

/** The context's router, under the getter name that RouterActivity calls. */
internal fun RouterContext.getRouter(): FragmentRouter = router
