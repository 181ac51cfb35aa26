package app.json.support.reflect

/** Gson's generic type capture under the name these readers import. */
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
