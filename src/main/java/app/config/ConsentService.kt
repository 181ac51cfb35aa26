package app.config

import android.content.Context
import app.config.builder.ServiceFacade
import app.ui.consent.dialog.PrivacyItemsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.common.config.text.message.ConsentService as ConsentLinks

/**
 * The user's consent to the privacy terms as the config tasks read and report it: [storeLazy] reads
 * the consent that [ServiceFacade] keeps; [instance] describes it (the terms' links, event parameters).
 */
object ConsentService {

    /** The names of the consent record's fields and event parameters are given in no file (hidden names read as ""). */
    private const val HIDDEN_NAME = ""

    @JvmStatic
    val instance: ConsentService get() = this

    /** The stored consent, made when first asked for. */
    @JvmStatic
    val storeLazy: Store by lazy { Store() }

    /** What the consent is about: the terms' links and the items the consent dialog names. */
    class Settings(private val links: List<String>, private val items: List<String>) {
        fun getLinks(): List<String> = links

        fun getItems(): List<String> = items
    }

    /** The consent as stored: given or not, and when. */
    class Store {
        /** The package the consent was given for; null while it was not given. */
        fun lookupPackage(context: Context): String? =
            if (ServiceFacade.isEnabled()) context.packageName else null

        /** The name of the app that asks for the consent. */
        fun lookupPackageName(context: Context): CharSequence =
            context.applicationInfo.loadLabel(context.packageManager)

        /** The time the consent was given, as text; null while it was not given. */
        fun readConsentString(): String? = ServiceFacade.getConfig()?.toString()

        /** [readConsentString], read off the main thread. */
        suspend fun fetchSuspending(): String? = withContext(Dispatchers.IO) { readConsentString() }

        /** Whether this app's user has given the consent. */
        fun loadConsent(context: Context): Boolean = lookupPackage(context) != null

        /** The consent's version: the time it was given, 0 while it was not. */
        fun getVersion(): Long = ServiceFacade.getConfig() ?: 0L

        /** [getVersion] as text, as the device-id source reports it. */
        fun getStatus(): String = getVersion().toString()
    }

    /** The consent record: whether and when it was given, and the terms it was given to (its names: see [HIDDEN_NAME]). */
    fun getPayload(): Map<String, Any?> = mapOf(
        HIDDEN_NAME to ServiceFacade.isEnabled(),
        HIDDEN_NAME to ServiceFacade.getConfig(),
        HIDDEN_NAME to links(),
    )

    /** The privacy policy's address; null when the app names none. */
    fun fetchText(): String? = ConsentLinks.privacyUrl().ifEmpty { null }

    private fun links(): List<String> =
        listOf(ConsentLinks.privacyUrl(), ConsentLinks.termsUrl()).filter { it.isNotEmpty() }

    private fun items(): List<String> = PrivacyItemsProvider.getItems().map { it.name }

    /** The terms and items the consent is asked for. */
    @JvmStatic
    fun readSettings(service: ConsentService): Settings = Settings(service.links(), service.items())

    /** The terms and items of the stored consent; null while it was not given. */
    @JvmStatic
    fun findSettings(store: Store): Settings? =
        if (store.getVersion() > 0L) readSettings(instance) else null

    /** The consent state as event parameters. */
    @JvmStatic
    fun fetchConsentMap(service: ConsentService): Map<String, String> = mapOf(
        HIDDEN_NAME to (if (ServiceFacade.isEnabled()) "1" else "0"),
        HIDDEN_NAME to (ServiceFacade.getConfig() ?: 0L).toString(),
    )

    /** Each item the consent was given to; empty while it was not given. */
    @JvmStatic
    fun collectConsentMap(service: ConsentService): Map<String, Boolean> =
        findSettings(storeLazy)?.getItems()?.associateWith { true } ?: emptyMap()
}
