package app.account.sign

import app.binding.layout.AppEnvironment
import java.security.MessageDigest

/**
 * Builds the query of a config request: the common parameters, then a "sign" parameter,
 * the MD5 of the parameters sorted by name ("k=v" joined by "&"), with the key appended when there is one.
 */
class RequestSigner private constructor() {

    /** Parameters every request carries. */
    fun baseParams(): MutableMap<String, String> = linkedMapOf(
        PARAM_CHANNEL to AppEnvironment.instance.getChannel(),
        PARAM_TIMESTAMP to System.currentTimeMillis().toString(),
    )

    /** [baseParams] plus the platform. */
    fun commonParams(): MutableMap<String, String> = baseParams().apply { put(PARAM_PLATFORM, PLATFORM) }

    fun buildQuery(params: Map<String, String>): Map<String, String> = buildSignedQuery("", params)

    fun buildSignedQuery(key: String, params: Map<String, String>): Map<String, String> {
        val query = LinkedHashMap(params)
        query[PARAM_SIGN] = sign(params.toList(), key)
        return query
    }

    companion object {
        const val PARAM_SIGN = "sign"
        const val PARAM_CHANNEL = "channel"
        const val PARAM_TIMESTAMP = "ts"
        const val PARAM_PLATFORM = "platform"
        const val PLATFORM = "android"

        @JvmStatic
        val instance: RequestSigner by lazy { RequestSigner() }

        @JvmStatic
        fun signAndEncode(nameValues: List<Pair<String, String>>): String = sign(nameValues, "")

        @JvmStatic
        fun sign(nameValues: List<Pair<String, String>>, key: String): String {
            val text = nameValues.filter { it.first != PARAM_SIGN }
                .sortedWith(compareBy({ it.first }, { it.second }))
                .joinToString("&") { "${it.first}=${it.second}" } + key
            return MessageDigest.getInstance("MD5").digest(text.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }
    }
}
