// Stand-in for the user settings server (outside server, not available here): it has no answer for any user.
package app.core.ui.feature.data

class ConsentService {
    /** The content SDK's settings kept for the user [uid]; null without the server. */
    suspend fun fetchName(uid: String): String? = null
}
