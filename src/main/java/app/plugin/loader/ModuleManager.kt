package app.plugin.loader

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.extension.common.support.runtime.kit.KitInitializer
import app.databinding5.ActivityTrackerInitializer
import app.plugin.base.logging.extensions.log
import app.crypto.aes.ProcessUtils
import app.crypto.aes.StringPreference
import app.plugin.feature.FeatureInitializer
import app.plugin.generated.GeneratedInitializer
import ad.install.filter.CryptoMarker
import ad.install.filter.InstallFilter
import app.plugin.startup.entry.StartupInitializer
import app.plugin.startup.image.ImageModule
import app.xlog.XlogModule
import app.storage.mmkv.MmkvInitializer
import com.app.util.StringDecoder
import app.strings.format.builder.DecodedAppender
import com.zalrinex.AdModuleInitializer
import com.ol.w.ConfigInitializer
import com.dlsj.ydqxz.R
import com.hiddenapi.init.HiddenApiInitializer
import com.welveria.bk.ModuleInitializer
import com.lu.qc.MaxPriorityInitializer
import com.sdkinit.SdkInitializer
import com.startup.service.ServiceInitializer
import com.braratra.DebugStartupTask
import com.braratra.ProcessStartupTask
import com.telemetry.init.TelemetryInitializer

class ModuleManager {

    /**
     * Null until initModules runs, and still null if loadModules returns null; every lifecycle
     * forwarder below uses modules?.forEach, so each does nothing in that state.
     */
    private var modules: List<AppInitializer>? = null

    /** The modules loaded by [initModules]; none before. */
    fun getModules(): List<AppInitializer> = modules ?: emptyList()

    /**
     * Reflectively instantiates an [AppInitializer] by class name, or returns null
     * when the class is not an [AppInitializer] or cannot be created.
     */
    private fun instantiateModule(className: String): AppInitializer? {
        // Each failure (class not found, no no-arg constructor, a throwing constructor) is caught
        // and turned into null, so loadModules just skips that class name.
        return try {
            val base = AppInitializer::class.java
            val target = Class.forName(className)
            // The assignability check comes before construction, so a class that is not an
            // AppInitializer is never instantiated here.
            if (base.isAssignableFrom(target)) {
                val ctor = target.getDeclaredConstructor()
                val instance = ctor.newInstance()
                instance as? AppInitializer
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reflectively instantiates a [CryptoMarker] by class name; used by
     * [loadModules] only to check whether a class is such a marker.
     */
    private fun instantiateHook(className: String): CryptoMarker? {
        return try {
            val base = CryptoMarker::class.java
            val target = Class.forName(className)
            // The class is still constructed, so its constructor runs even though loadModules only
            // checks the result for null.
            if (base.isAssignableFrom(target)) {
                val ctor = target.getDeclaredConstructor()
                val instance = ctor.newInstance()
                instance as? CryptoMarker
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Returns the meta-data keys whose value equals [R.string.lnf]. */
    private fun getMetaDataKeys(context: Context): List<String>? {
        return try {
            // Without the GET_META_DATA flag the returned ApplicationInfo carries no meta-data
            // bundle.
            val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metaData = ai.metaData
            if (metaData == null) {
                StringPreference.log(
                    StringDecoder.decodeString(byteArrayOf(), 234),
                    StringDecoder.decodeString(byteArrayOf(), 190)
                )
                return null
            }
            val targetValue = context.getString(R.string.lnf)
            val matchingKeys = mutableListOf<String>()
            for (key in metaData.keySet()) {
                // Each value is compared through its toString form, so a non-string meta-data
                // entry matches only if its text equals the resource string.
                val value = metaData.get(key)?.toString() ?: ""
                if (value == targetValue) {
                    matchingKeys.add(key)
                }
            }
            matchingKeys
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Creates the modules, sorted by descending priority. If creating them fails
     * part way, the modules created so far are returned.
     */
    private fun loadModules(context: Context, channelName: String?): List<AppInitializer>? {
        val classNames: List<String> = try {
            var names: List<String>? = listModuleClasses(context).map { it.name }
            if (names.isNullOrEmpty()) {
                names = getMetaDataKeys(context)
            }

            // Null means the meta-data lookup failed or found no bundle. An empty list from the
            // meta-data is not null, so it goes on and yields an empty module list.
            if (names == null) {
                StringPreference.log(
                    StringDecoder.decodeString(byteArrayOf(), 94),
                    StringDecoder.decodeString(byteArrayOf(), 176)
                )
                return null
            }
            names
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        val modules = mutableListOf<AppInitializer>()
        try {
            // For each name the marker check runs first. A class that is both a CryptoMarker and
            // an AppInitializer is dropped when shouldIntercept is true, and kept as a module
            // otherwise.
            for (className in classNames) {
                val hookInstance = instantiateHook(className)
                // Because of the short-circuit &&, InstallFilter.shouldIntercept is consulted only
                // for classes that are markers.
                if (hookInstance != null && InstallFilter.shouldIntercept(context, channelName)) {
                    StringPreference.log(
                        StringDecoder.decodeString(byteArrayOf(), 201),
                        StringDecoder.decodeString(byteArrayOf(), 151) + className
                    )
                    continue
                }

                val module = instantiateModule(className)
                if (module != null) {
                    modules.add(module)
                }
            }

            // sortedWith is stable and returns a new list. For example, priorities 1, 5a, 5b
            // become 5a, 5b, 1, with equal priorities keeping their list order.
            return if (modules.isNotEmpty()) {
                modules.sortedWith(PriorityComparator())
            } else {
                modules
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // The list built before the exception is returned as is, unsorted.
            return modules
        }
    }

    /** Built-in module classes; the meta-data keys are used only when this list is empty. */
    private fun listModuleClasses(context: Context): List<Class<*>> {
        return listOf(
            ModuleInitializer::class.java,
            ActivityTrackerInitializer::class.java,
            StartupInitializer::class.java,
            app.binding.mapper4.StartupInitializer::class.java,
            XlogModule::class.java,
            AdModuleInitializer::class.java,
            MmkvInitializer::class.java,
            TelemetryInitializer::class.java,
            HiddenApiInitializer::class.java,
            SdkInitializer::class.java,
            ServiceInitializer::class.java,
            FeatureInitializer::class.java,
            DebugStartupTask::class.java,
            ImageModule::class.java,
            ProcessStartupTask::class.java,
            KitInitializer::class.java,
            MaxPriorityInitializer::class.java,
            GeneratedInitializer::class.java,
            ConfigInitializer::class.java,
        )
    }

    /**
     * This does nothing unless initModules has already set modules.
     */
    fun onApplicationCreate(application: Application) {
        modules?.forEach { module ->
            module.onApplicationCreate(application)
        }
    }

    /**
     * Every module's onApplicationAttach finishes before any module's postInit runs.
     */
    fun onApplicationAttach(application: Application) {
        modules?.forEach { module ->
            module.onApplicationAttach(application)
        }
        onPostInit(application)
    }

    /**
     * Despite the method name, this forwards to each module's onTerminate.
     */
    fun onTrimCache(application: Application) {
        modules?.forEach { module ->
            module.onTerminate(application)
        }
    }

    fun onTrimMemory(application: Application, level: Int) {
        modules?.forEach { module ->
            module.onTrimMemory(application, level)
        }
    }

    /**
     * Each call replaces modules with freshly constructed instances. Calling it twice initializes
     * a second set, and the first set is no longer reachable from this manager.
     */
    fun initModules(application: Application, context: Context, channelName: String?) {
        modules = loadModules(context, channelName)

        // The process check runs once, and all modules receive the same flag.
        val isMainProcess = ProcessUtils.isMainProcess(application)

        modules?.forEach { module ->
            StringPreference.log(
                StringDecoder.decodeString(byteArrayOf(), 228),
                StringDecoder.decodeString(byteArrayOf(), 188) + isMainProcess +
                    StringDecoder.decodeString(byteArrayOf(), 119) + module
            )
            // Modules are initialized in descending priority order, highest first.
            module.initialize(application, context, isMainProcess)
        }
    }

    fun onPostInit(application: Application) {
        // The process flag is recomputed here instead of being reused from initModules.
        val isMainProcess = ProcessUtils.isMainProcess(application)

        modules?.forEach { module ->
            val tag = StringDecoder.decodeString(byteArrayOf(), 152)
            val builder = StringBuilder()
            DecodedAppender.appendDecoded(byteArrayOf(), 188, builder, isMainProcess)
            StringPreference.log(
                tag,
                builder.append(StringDecoder.decodeString(byteArrayOf(), 239)).append(module).toString()
            )
            module.postInit(application, isMainProcess)
        }
    }

    /** Orders modules by descending priority. */
    private class PriorityComparator : Comparator<AppInitializer> {
        override fun compare(first: AppInitializer, second: AppInitializer): Int {
            // The arguments are swapped to give descending order. For priorities 3 and 7,
            // compareValues(7, 3) is positive, so the module with priority 7 sorts first.
            return compareValues(second.priority, first.priority)
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still share a single
         * ModuleManager.
         */
        private val lazyInstance = lazy { ModuleManager() }

        /**
         * Renaming the JVM getter to sharedInstance avoids a clash with the explicit getInstance()
         * function, which would otherwise have the same JVM signature.
         */
        @get:JvmName("sharedInstance")
        val instance: ModuleManager
            get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): ModuleManager = instance

        @JvmField
        val decodedTag: String = StringDecoder.decodeString(byteArrayOf(), 8)
    }
}
