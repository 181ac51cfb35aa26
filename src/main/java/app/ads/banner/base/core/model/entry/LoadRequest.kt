package app.ads.banner.base.core.model.entry

import androidx.lifecycle.LifecycleOwner
import app.ads.banner.base.CardItem
import app.ads.viewbinder.ConsentService
import app.ads.viewbinder.Listener
import com.app.util.StringDecoder

data class LoadRequest(
    @set:JvmName("putUrl") var url: String,
    var owner: LifecycleOwner? = null,
    var options: ConsentService? = null,
    var timestamp: Long = 0L,
    var maxAge: Int = 0
) {
    /**
     * Retrieves the timestamp.
     *
     * @return The timestamp value.
     */
    fun getTimeMillis(): Long = timestamp

    /**
     * Retrieves the source URL.
     *
     * @return The source URL as a String.
     */
    fun getSourceUrl(): String = url

    /**
     * Returns the lifecycle owner associated with this instance, if available.
     *
     * @return A LifecycleOwner instance or null if not set.
     */
    fun getLifecycleOwner(): LifecycleOwner? = owner

    /**
     * Returns the owner.
     *
     * @return The owner, or null if it was not provided.
     */
    val ownerValue: LifecycleOwner? get() = owner

    /**
     * Retrieves the maximum age.
     * @return The maximum age as an Int.
     */
    fun getMaxAgeCopy(): Int = maxAge

    /**
     * Retrieves the options parameter.
     *
     * @return The options, or null if not set.
     */
    fun getOptionsAlias(): ConsentService? = options
    var title: String = ""
    var subtitle: String = ""

    /** Sets the renderer the request's view is shown by. */
    @JvmName("putOptions")
    fun setOptions(render: ConsentService?) {
        options = render
    }

    /** Sets the texts the renderer shows with the ad. */
    fun setTitle(title: String, subtitle: String) {
        this.title = title
        this.subtitle = subtitle
    }
    var source: CardItem? = null
    var priority: Int = 0
    var retryCount: Int = 0
    var params: HashMap<String, String>? = null
    var version: Int = 0

    // The names the ad loaders read: timeout and attempts of a load, its priority and id
    val timeout: Long get() = timestamp

    @get:JvmName("timeMillisOf")
    val timeMillis: Long get() = timestamp

    val attempts: Int get() = maxAge

    val elapsedTime: Int get() = priority

    val id: Int get() = retryCount
    var primaryListener : ConsentService? = null
    var fallbackListener : ConsentService? = null
    var secondaryListener : ConsentService? = null

    @JvmName("primaryListenerOf")
    fun getPrimaryListener(): Listener? = primaryListener as? Listener

    @JvmName("putPrimaryListener")
    fun setPrimaryListener(listener: Listener) {
        primaryListener = listener
    }

    @JvmName("fallbackListenerOf")
    fun getFallbackListener(): Listener? = fallbackListener as? Listener

    @JvmName("secondaryListenerOf")
    fun getSecondaryListener(): Listener? = secondaryListener as? Listener

    /** The renderer the request was made with. */
    fun getNativeListener(): Listener? = options as? Listener

    @JvmName("urlOf")
    fun getUrl(): String = url

    /** The renderer the request was made with, by which its view is shown. */
    fun getDisplayType(): ConsentService? = options

    private var methodValue = ""

    fun setMethod(method: String) {
        methodValue = method
    }

    fun setUrl(url: String) {
        this.url = url
    }

    /** The request's parameters, sent as its headers. */
    fun getHeaders(): Map<String, String>? = params

    fun putParam(key: String, value: String) {
        if (params == null) {
            params = hashMapOf()
        }
        params?.put(StringDecoder.decodeString(byteArrayOf(), 150), key)
        params?.put(StringDecoder.decodeString(byteArrayOf(), 227), value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadRequest) return false
        return url == other.url && owner == other.owner && options == other.options && timestamp == other.timestamp && maxAge == other.maxAge
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + maxAge
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.decodeString(byteArrayOf(), 249)}$url${StringDecoder.decodeString(byteArrayOf(), 38)}${owner != null}${StringDecoder.decodeString(byteArrayOf(), 66)}${options != null}${StringDecoder.decodeString(byteArrayOf(), 17)}$timestamp${StringDecoder.decodeString(byteArrayOf(), 225)}$maxAge${StringDecoder.decodeString(byteArrayOf(), 90)}$title${StringDecoder.decodeString(byteArrayOf(), 229)}$retryCount)"
    }

}
