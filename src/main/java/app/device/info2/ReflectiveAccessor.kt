package app.device.info2

/** Reads members of a class by name through reflection; any failure reads as null. */
class ReflectiveAccessor private constructor(private val type: Class<*>) {

    /** The value of the static field [name]. */
    fun readField(name: String): Any? = try {
        type.getDeclaredField(name).apply { isAccessible = true }.get(null)
    } catch (e: Exception) {
        null
    }

    /** The result of the no-argument method [name] on [target] (null: a static one), else that field's value. */
    fun readValue(target: Any?, name: String): Any? = try {
        type.getDeclaredMethod(name).apply { isAccessible = true }.invoke(target)
    } catch (e: Exception) {
        try {
            type.getDeclaredField(name).apply { isAccessible = true }.get(target)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        @JvmStatic
        fun useClass(type: Class<*>): ReflectiveAccessor = ReflectiveAccessor(type)
    }
}
