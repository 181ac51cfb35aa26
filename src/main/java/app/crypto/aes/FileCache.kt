package app.crypto.aes

/** The file helpers under the name the file store calls them by. */
typealias FileCache = FileUtils
