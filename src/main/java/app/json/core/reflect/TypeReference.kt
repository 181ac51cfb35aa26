package app.json.core.reflect

/** Gson's generic type capture under the name the catalog imports. */
typealias TypeReference<T> = com.google.gson.reflect.TypeToken<T>
