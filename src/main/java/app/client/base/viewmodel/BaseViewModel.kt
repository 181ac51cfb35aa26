package app.client.base.viewmodel

/** The plain view model base, under the name the web page's view model imports. */
typealias BaseViewModel = app.databinding.viewmodel.BaseViewModel
