package app.factory

import app.factory.entry.BaseLogger

class SessionRepository private constructor() {
    /**
     * Only way to build one outside this class; each call creates a new instance.
     */
    object RootFactory : () -> SessionRepository {
        override fun invoke(): SessionRepository = SessionRepository()
    }

    object BaseLoggerFactory : () -> BaseLogger {
        override fun invoke(): BaseLogger = BaseLogger()
    }
}
