package app.ads.splash

// The consent dialogs' result handlers under the names PermissionHelper uses.

typealias ShowConsentHandler = ActivityPermissionHandler
typealias ShowAgreementHandler = ResultRequestHandler
typealias TipResultHandler = ResultCodeCallback
typealias AgreementResultHandler = ResultCodeNotifier
typealias ErrorHandler = ErrorResultHandler
typealias TimedResultHandler = PermissionFlow

/** The permission request's outcome: whether all were granted. */
class ResultHandler(private val callback: app.state.event.Callback2<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        callback.accept(granted)
    }
}
