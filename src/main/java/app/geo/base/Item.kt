package app.geo.base

/** The coming days' forecast records, under the name the day cards import. */
typealias Item = BaseLogger
