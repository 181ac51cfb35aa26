/*
 * Builds one merged configuration map the first time this object is used: the router finds every
 * ConfigProvider and each one's entries are copied in, then the whole map is logged.
 */
package app.databinding.generated.module.config

import app.fragment.util.Logger2
import app.router.Router
import com.app.util.StringDecoder

object ConfigRegistry {
    val configs: HashMap<String, Any> = HashMap()
    /**
     * Returns the same live map as configs, not a copy.
     */
    val configMap: HashMap<String, Any> get() = configs

    init {
        // Merges the config of every registered ConfigProvider.
        val instances = Router.createFinder(ConfigProvider::class.java).findAll()
        for (instance in instances) {
            // On duplicate keys the provider copied later overwrites the earlier value.
            configs.putAll( (instance as ConfigProvider).getConfig())
        }
        Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(), 141) + configs)
    }
}
