package app.search.picker.dialog

/** The locating dialog (emits -1 once a location is loaded), under the name the city search opens. */
typealias ConsentService = app.main.ui.screens.common.location.dialog.status.fragment.StatusDialogFragment
