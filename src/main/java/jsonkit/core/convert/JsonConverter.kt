package jsonkit.core.convert

/** JSON text to objects, under the name the home weather view model imports. */
typealias JsonConverter = com.app.util.ObjectConverter
