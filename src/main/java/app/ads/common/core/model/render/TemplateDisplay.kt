package app.ads.common.core.model.render

/** A request's renderer that makes and shows the whole ad view itself. */
typealias TemplateDisplay = app.ads.viewbinder.CloseableAdAdapter
