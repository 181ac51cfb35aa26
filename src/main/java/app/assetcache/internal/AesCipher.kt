package app.assetcache.internal

/** The AES cipher the asset cache decrypts with, under the name the loader uses. */
typealias AesCipher = app.crypto.aes.AesCipher
