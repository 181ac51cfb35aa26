package app.plugin.generated

import app.plugin.loader.AppInitializer

/** Start-up module that ModuleManager lists; the tree holds no work for it, so each of its phases does nothing. */
class GeneratedInitializer : AppInitializer {
    override fun getPriority(): Int = 0
}
