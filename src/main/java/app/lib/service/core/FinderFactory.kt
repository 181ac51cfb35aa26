package app.lib.service.core

/** The router's service finder factory (see ErrorMessageBuilder) under the name the city list looks its hook up by. */
typealias FinderFactory = app.support.inject.locator.ErrorMessageBuilder
