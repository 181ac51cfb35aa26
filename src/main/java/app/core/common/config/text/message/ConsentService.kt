package app.core.common.config.text.message

import app.support.core.AppContext
import com.dlsj.ydqxz.R

/** Addresses of the privacy policy and the user agreement that the consent dialog links to (settings). */
object ConsentService {
    @JvmStatic
    fun privacyUrl(): String = AppContext.getApplication()?.getString(R.string.start_privacy_url) ?: ""

    @JvmStatic
    fun termsUrl(): String = AppContext.getApplication()?.getString(R.string.start_terms_url) ?: ""
}
