package app.core.base.util

/** The file helpers under the name the cache repository imports. */
typealias FileUtils = app.crypto.aes.FileUtils
