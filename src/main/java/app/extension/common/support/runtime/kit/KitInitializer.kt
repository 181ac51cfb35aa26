package app.extension.common.support.runtime.kit

import app.plugin.loader.AppInitializer

/** Start-up module that ModuleManager lists; the tree holds no work for it, so each of its phases does nothing. */
class KitInitializer : AppInitializer {
    override fun getPriority(): Int = 0
}
