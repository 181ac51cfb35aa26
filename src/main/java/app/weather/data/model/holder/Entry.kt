package app.weather.data.model.holder

/** A view to add to the card list's container, under the name the card list imports. */
typealias Entry = app.weather.geo.base.view.ViewItem
