/*
 * Maps URL fragments to replacement values and gives the caller the value for the first fragment
 * found in a URL. addRule fills the rules map while holding the instance lock. rewrite scans those
 * rules and passes either the match or an empty string to a callback. Only when a rule matches
 * does the optional second string get parsed into the shared memory cache.
 */
package app.feature.runtime.support.rewrite

import app.base.common.util.log.impl.Logger2
import app.cache.memory.MemoryCache
import com.app.util.StringDecoder

class RuleRewriter {

    companion object Holder {

        val instance: RuleRewriter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RuleRewriter() }

        fun getInstanceLazy(): RuleRewriter = instance

        // A fresh logger is looked up on every access.
        private val logSink: Logger2.DebugLogger
            get() = Logger2.getLogger(StringDecoder.decodeString(ByteArray(0).apply {  }, 185))
    }

    private val rules = HashMap<String, String>()

    // Every entry that splits into exactly two parts is stored as a key/value pair in the memory cache.
    private fun parseRules(data: String?) {
        // A null or empty string adds no cache entries.
        if (data.isNullOrEmpty()) return


        val entries = data.split(StringDecoder.decodeString(ByteArray(0).apply {  }, 186))
        entries.forEach { entry ->
            val split = entry.split(StringDecoder.decodeString(ByteArray(0).apply {  }, 59))
            // An entry with no separator, or with more than one, is only logged.
            if (split.size == 2) {

                MemoryCache.obtain().put(split[0], split[1])
                logSink.log("${com.app.util.StringDecoder.decodeString(ByteArray(0).apply {  }, 159)}$split")
            } else {
                logSink.log("${StringDecoder.decodeString(ByteArray(0).apply {  }, 57)}$split]")
            }
        }
    }


    @Synchronized
    fun addRule(preUrl: String, source: String): RuleRewriter {
        rules.put(preUrl, source)

        logSink.log("${StringDecoder.decodeString(ByteArray(0).apply {  }, 150)}$rules")
        // It returns the shared instance rather than the receiver, so chained calls keep working
        // on the singleton.
        return instance
    }

    fun rewrite(url: String, second: String?, handler: (String) -> Unit) {
        var needProcessUrl = ""
        // HashMap order is not fixed. With keys "a" and "ab" and the URL "xab", either value may
        // be picked.
        for (key in rules.keys) {
            if (url.contains(key)) {
                needProcessUrl = rules[key] ?: ""
                break
            }
        }
        // A rule whose stored value is empty is handled the same as no match, and the handler gets
        // "".
        if (needProcessUrl.isEmpty()) {

            logSink.logError("${url}${StringDecoder.decodeString(ByteArray(0).apply {  }, 61)}")
            handler("")
        } else {

            parseRules(second)
            logSink.log("$url${StringDecoder.decodeString(ByteArray(0).apply {  }, 151)}$needProcessUrl")
            handler(needProcessUrl)
        }
    }
}
