package app.state.event

import app.common.util.text.StringBuilderFormatter
import com.app.util.StringDecoder

/**
 * Holder for a status code, an optional label and an optional value.
 */
data class Resource<T>(var code: Int, var label: String? = null, var value: T? = null) {
    companion object Factory {
        private val DEFAULT_KIND = 1
        private val CODE_DEFAULT = 0

        fun <T> create(code: Int = getDefaultKind(), label: String? = StringDecoder.decodeString(byteArrayOf(), 147)): Resource<T> {
            return Resource(code, label)
        }

        fun getDefaultCode(): Int {
            return CODE_DEFAULT
        }

        fun getDefaultKind(): Int {
            return DEFAULT_KIND
        }

        fun <T> createWithValue(value: T): Resource<T> {
            return Resource<T>(getDefaultCode(), StringDecoder.decodeString(byteArrayOf(), 133), value)
        }

        /** A result: the default code, with [value] and [message]. */
        fun <T> success(value: T? = null, message: String? = null): Resource<T> {
            return Resource(getDefaultCode(), message, value)
        }

        /** A failure with [message]. */
        fun <T> create(message: String?): Resource<T> {
            return Resource(getDefaultKind(), message)
        }

        /** A failure with [message]. */
        fun <T> error(message: String?): Resource<T> = create(message)

        /** A failure with [message]. */
        fun <T> failure(message: String?): Resource<T> = create(message)

        /** A failure with its [code] and [msg]. */
        fun <T> error(code: Int = getDefaultKind(), msg: String?): Resource<T> = Resource(code, msg)

        /** A result holding [items]. */
        fun <T> list(items: T): Resource<T> = success(items)

        /** These factory calls, under the name some callers reach them by. */
        val FACTORY: Factory get() = this
    }

    fun isDefaultCode(): Boolean {
        return code == CODE_DEFAULT
    }

    /** Whether this holds a result: the default code. */
    fun isSuccess(): Boolean = isDefaultCode()

    /** Whether this holds a result. */
    fun isReady(): Boolean = isSuccess()

    fun getData(): T? = value

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Resource<*>) {
            return false
        }
        return code == other.code && label == other.label && value == other.value
    }

    override fun hashCode(): Int {
        return (((code * 31) + label.hashCode()) * 31) + value.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 120)).append(code)
            .append(StringDecoder.decodeString(byteArrayOf(), 139)).append(label)
            .append(StringDecoder.decodeString(byteArrayOf(), 152)).append(value)
        return StringBuilderFormatter.finish(byteArrayOf(41), 224, builder)
    }
}
