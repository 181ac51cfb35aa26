package app.apk.resource

/** The zip-entry icon model under the name the app's Glide module registers [ApkStreamLoader] for. */
typealias ApkSource = AppIconModel
