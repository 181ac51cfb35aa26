package app.ui.tabs

/** The list screens' view-model factory ([app.list.ui.ViewModelFactory]) under the name the tab page uses. */
typealias ViewModelFactory = app.list.ui.ViewModelFactory
