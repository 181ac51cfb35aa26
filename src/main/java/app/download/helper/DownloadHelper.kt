package app.download.helper

/** The download helper under the name the receiver uses. */
typealias DownloadHelper = AppBootstrap
