package com.lu.qc

import app.plugin.loader.AppInitializer

/** Start-up module that ModuleManager lists; the tree holds no work for it, so each of its phases does nothing. */
class MaxPriorityInitializer : AppInitializer {
    override fun getPriority(): Int = Int.MAX_VALUE
}
