package app.ui.consent.dialog

// The consent dialogs under the names PermissionHelper.requestConsent uses: the tip is the intro dialog, the agreement the consent dialog.
typealias TipDialogFragment = IntroDialogFragment
typealias AgreementDialogFragment = ConsentDialogFragment
