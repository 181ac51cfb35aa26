package app.json.core.io

/** Gson's streaming reader under the name the catalog imports. */
typealias JsonStreamReader = com.google.gson.stream.JsonReader
