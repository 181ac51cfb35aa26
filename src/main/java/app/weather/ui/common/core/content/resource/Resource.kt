package app.weather.ui.common.core.content.resource

/** The home weather view model, under the name the weather card binds to: the card switches it on before it opens its linked page. */
typealias Resource = app.main.ui.pages.home.weather.viewmodel.Resource
