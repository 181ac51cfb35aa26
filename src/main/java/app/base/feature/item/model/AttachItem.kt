package app.base.feature.item.model

/** A view to attach to a weather panel, under the name the binding container imports. */
typealias AttachItem = app.weather.geo.base.view.ViewItem
