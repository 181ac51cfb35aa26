package app.base.crypto

import app.network.okhttp.OkHttpProvider

/** Opens the encrypted field of a server answer (same key and rule as the network layer's OkHttpProvider.decryptBody). */
class ResponseCipher private constructor() {
    fun decrypt(body: String): String = OkHttpProvider.decryptBody(body)

    companion object {
        @JvmStatic
        val instance: ResponseCipher by lazy { ResponseCipher() }
    }
}
