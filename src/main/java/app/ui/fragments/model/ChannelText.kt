package app.ui.fragments.model

/** A content channel (or a named setting of a content request): its name and its code; as a list header, its name shows. */
class ChannelText(private val name: String, private val code: String) : NewsTab(name) {

    fun getName(): String = name

    fun getCode(): String = code

    fun getId(): String = code

    /** The code as the content units' channel number. */
    val channelNumber: String
        get() = code
}
