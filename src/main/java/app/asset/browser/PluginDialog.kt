package app.asset.browser

import app.plugin.loader.ModuleManager
import com.dlsj.ydqxz.R

/** The app modules the module manager loaded, by class. */
class PluginDialog : InfoDialog() {

    override fun rows(): List<Pair<Int, String>> =
        ModuleManager.getInstance().getModules().map { R.string.infofrag_module to it.javaClass.name }

    companion object {
        @JvmStatic
        fun newInstance(): PluginDialog = PluginDialog()
    }
}
