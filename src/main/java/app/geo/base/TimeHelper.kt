package app.geo.base

/** The weather text and date helpers, under the name the views import. */
typealias TimeHelper = Resource
