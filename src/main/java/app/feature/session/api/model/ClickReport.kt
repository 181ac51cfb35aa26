package app.feature.session.api.model

/** The attribution query's answer, under the name the session repository imports. */
typealias ClickReport = app.install.attribution.api.model.ClickReport
