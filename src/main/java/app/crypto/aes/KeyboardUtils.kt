package app.crypto.aes

/** The soft-keyboard helpers under the name the search page imports. */
typealias KeyboardUtils = AdRequest
