package util.json.convert

/** JSON text to an object, under the name the saved-location rows call. */
object ObjectConverter {
    fun <T> convert(json: String?, type: Class<T>): T = com.app.util.ObjectConverter.fromJson(json, type)
}
