/*
 * Launches activities for URI strings, and for URIs aimed at one installed package, through a
 * context field that starts as the application context and can be replaced by a caller-supplied
 * one. openUri parses the string and tries an intent for any scheme outside two excluded ones.
 * Anything it does not start goes to the fallback consumer given at construction. openUriInPackage
 * checks installation on the IO dispatcher through isPackageInstalled, then starts its intent on
 * the main dispatcher.
 */
package app.navigation.links.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.core.common.base.diagnostics.logging.LogManager
import app.base.AppContext
import app.text.format.strings.bytes.TextAssembler
import com.app.util.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeepLinkOpener(private val fallbackConsumer: Consumer<Uri>) {

    /**
     * Shared by every launch method; when it is null, nothing is started and the methods report
     * invalid or false.
     */
    var context: Context?

    init {
        context = AppContext.application
    }

    /**
     * Looked up anew on each access rather than cached.
     */
    val logger: LogManager.Logger
        get() = LogManager.getLogger(StringDecoder.decodeString(ByteArray(0), 197))

    /**
     * @return one of [RESULT_STARTED], [RESULT_INVALID] or [RESULT_FAILED]
     */
    fun openUri(uriStr: String, context: Context? = null): Int {
        // Empty input returns before the fallback consumer is called.
        if (uriStr.isEmpty()) {
            return RESULT_INVALID
        }
        var res = RESULT_INVALID
        val uri: Uri
        try {
            uri = Uri.parse(uriStr)
        } catch (ignore: Exception) {
            logger.warn(StringDecoder.decodeString(ByteArray(0), 153) + uriStr)
            // A parse failure also returns without calling the fallback.
            return RESULT_INVALID
        }
        logger.debug(StringDecoder.decodeString(ByteArray(0), 147) + uriStr)


        val scheme = uri.scheme
        // Schemes equal to either excluded value skip launching and keep RESULT_INVALID; a null
        // scheme compares unequal to both, so it goes on to the launch attempt.
        res = if (!scheme.equals(StringDecoder.decodeString(ByteArray(0), 178), ignoreCase = true) && !scheme.equals(StringDecoder.decodeString(ByteArray(0), 153), ignoreCase = true)) {
            if (context != null) {
                // A passed context replaces the stored one, so later calls without a context use
                // it too.
                this.context = WeakReference(context).get()
            }
            val ctx = this.context
            if (ctx != null) {
                val intent = Intent(StringDecoder.decodeString(ByteArray(0), 99))
                if (ctx !is Activity) {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.addCategory(StringDecoder.decodeString(ByteArray(0), 148))
                intent.addCategory(StringDecoder.decodeString(ByteArray(0), 19))
                intent.data = uri
                try {
                    ctx.startActivity(intent)
                    RESULT_STARTED
                } catch (e: Exception) {
                    logger.error(StringDecoder.decodeString(ByteArray(0), 4) + uriStr)
                    RESULT_FAILED
                }
            } else res
        } else res

        // anything not started is handed to the fallback
        if (res != RESULT_STARTED) {
            // For example, an excluded scheme leaves RESULT_INVALID, so the parsed Uri is passed
            // here and the caller still gets RESULT_INVALID.
            fallbackConsumer.accept(uri)
        }

        return res
    }

    /**
     * Checks whether the uri's scheme matches one of two fixed schemes
     */
    fun hasHandledScheme(uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }
        // Both comparisons ignore case, and a null scheme matches neither.
        return uri.scheme.equals(StringDecoder.decodeString(ByteArray(0), 145), ignoreCase = true) || uri.scheme.equals(StringDecoder.decodeString(ByteArray(0), 164), ignoreCase = true)
    }


    /**
     * @param packageName
     * @param uri
     * @return true if an activity was started in the given package
     */
    suspend fun openUriInPackage(packageName: String, uri: String): Boolean {
        // is installed?
        val installed = withContext(Dispatchers.IO) { isPackageInstalled(packageName) }
        // A missing package or a null context ends here before any intent is built.
        if (!installed) {
            return false
        }

        // start other app
        val target = TextAssembler.assemble(ByteArray(0), 29, StringBuilder(), uri)
        val intent = Intent(StringDecoder.decodeString(ByteArray(0), 158))
        // Restricting the intent to the package lets only that app resolve it.
        intent.setPackage(packageName)
        intent.data = Uri.parse(target)
        var result: Boolean = false
        // result stays false when context is null or startActivity throws.
        withContext(Dispatchers.Main) {
            context?.also {
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    it.startActivity(intent)
                    result = true
                } catch (ignore: Exception) {
                    // launch failures leave result false
                }
            }
        }
        return result
    }

    suspend fun isPackageInstalled(targetPackage: String): Boolean {
        val pm: PackageManager = context?.packageManager ?: return false
        try {
            // getPackageInfo throws for an unknown package, so the catch turns absence into false.
            return pm.getPackageInfo(targetPackage, 0) != null
        } catch (none: Exception) {}
        return false
    }

    companion object {
        /**
         * Return codes of openUri; only RESULT_STARTED keeps the fallback from running.
         */
        const val RESULT_STARTED: Int = 0
        const val RESULT_INVALID: Int = 1
        const val RESULT_FAILED: Int = 2
    }

}
