package app.binding.layout.deeplink.pending

/** The deep link that waits for the user's consent; agreeing in the consent dialog clears it. */
object ListItem {

    @Volatile
    private var pending: String? = null

    fun clearPending() {
        pending = null
    }
}
