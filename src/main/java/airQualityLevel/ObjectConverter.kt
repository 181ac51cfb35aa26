package airQualityLevel

/** JSON text to objects under the name the location rows import. */
typealias ObjectConverter = com.app.util.ObjectConverter
