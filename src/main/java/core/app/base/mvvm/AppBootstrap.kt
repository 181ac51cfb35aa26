package core.app.base.mvvm

/** The plain page view model under the name the search page imports. */
typealias AppBootstrap = app.web.view.AppBootstrap
