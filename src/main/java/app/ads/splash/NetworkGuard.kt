package app.ads.splash

import app.factory.SessionRepository

/** Tells whether the launch session (the app config that [LaunchGate] waits for) has been fetched. */
object NetworkGuard {

    @JvmStatic
    val instance: NetworkGuard get() = this

    /** True once the session repository holds the fetched session, as LaunchGate checks it. */
    @JvmStatic
    fun isSessionActive(): Boolean = SessionRepository.getInstance().userHolder != null
}
