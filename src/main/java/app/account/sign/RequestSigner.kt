package app.account.sign

import app.config.net.http.client.interceptor.SignatureInterceptor
import com.app.util.StringDecoder
import java.security.MessageDigest

/**
 * Builds the query of a config request: the common parameters, then the sign parameter,
 * the MD5 of the parameters sorted by name ("k=v" joined by "&"), with the key appended when there is one.
 */
class RequestSigner private constructor() {

    /** Parameters every request carries: those the config host's [SignatureInterceptor] adds. */
    fun baseParams(): MutableMap<String, String> = SignatureInterceptor().buildCommonParams().toMap(LinkedHashMap())

    fun commonParams(): MutableMap<String, String> = baseParams()

    fun buildQuery(params: Map<String, String>): Map<String, String> = buildSignedQuery("", params)

    fun buildSignedQuery(key: String, params: Map<String, String>): Map<String, String> {
        val query = LinkedHashMap(params)
        query[PARAM_SIGN] = sign(params.toList(), key)
        return query
    }

    companion object {
        /** The sign parameter's name, as [SignatureInterceptor] adds it. */
        @JvmField
        val PARAM_SIGN: String = StringDecoder.decodeString(byteArrayOf(), 131)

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
