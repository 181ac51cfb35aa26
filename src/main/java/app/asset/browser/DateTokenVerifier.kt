package app.asset.browser

import app.consent.service.token.TokenConfig
import com.app.util.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTokenVerifier {

    // The expected token is the configured prefix, today's formatted date and the configured suffix.
    fun verify(ad: String): Boolean {
        val sdf = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 61), Locale.getDefault())
        val date = sdf.format(Date())
        val token = TokenConfig
        val ret = ad == "${token.first}${date}${token.last}"
        return ret
    }

}
