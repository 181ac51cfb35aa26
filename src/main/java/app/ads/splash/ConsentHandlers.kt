package app.ads.splash

// The consent dialogs' result handlers under the names PermissionHelper uses.

typealias ShowConsentHandler = ActivityPermissionHandler
typealias ShowAgreementHandler = ResultRequestHandler
typealias TipResultHandler = ResultCodeCallback
typealias AgreementResultHandler = ResultCodeNotifier
typealias ErrorHandler = ErrorResultHandler
typealias TimedResultHandler = PermissionFlow
