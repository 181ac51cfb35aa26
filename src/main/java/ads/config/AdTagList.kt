/*
 * Gives BaseLogger a lowercased list of strings read from ConfigStore. toString prints each key
 * with its label and a suffix chosen by its status. initialize runs during construction, before
 * the caller receives the instance.
 */
package ads.config

import app.config.remote.ConfigStore
import app.core.app.settings.keys.AppConstants
import com.app.util.StringDecoder
import json.util.ObjectConverter
import java.util.Locale

class AdTagList : BaseLogger() {
    init {
        prepare()
    }

    private fun prepare() {
        initialize()
    }

    override fun provideValues(): List<String> {
        // An absent or empty stored value gives an empty list without parsing. Otherwise the
        // parsed String entries are each lowercased using the default locale.
        val payload = ConfigStore.getString(AppConstants.TokenConfig.configKey())
        val mapData =
            if (payload.isNullOrEmpty()) {
                null
            } else {
                ObjectConverter.parse(payload, String::class.java)
            }

        return mapData?.map { it.lowercase(Locale.getDefault()) } ?: emptyList()
    }

    override fun toString(): String =
        keys().joinToString { key ->
            (labels()[key] ?: key) + ":" +
                if (statusOf(key) == StringDecoder.decodeString(byteArrayOf(), 154)) {
                    StringDecoder.decodeString(
                        byteArrayOf(), 5,
                    )
                } else {
                    StringDecoder.decodeString(
                        byteArrayOf(), 134,
                    )
                }
        }
}
