package app.lazy.lifecycle

/** The names LifecycleBinder and its helpers use for the session types of this package. */
typealias OpenListener = HostActivityProvider
typealias LifecycleHost = ObserverHolder
typealias ObserverCallback = DelegatingSessionCallback
typealias Resource = SessionHandler
