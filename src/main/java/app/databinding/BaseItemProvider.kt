package app.databinding

/** The one-layout binding list under the name the settings list extends. */
typealias BaseItemProvider = app.base.adapter.quick.provider.BaseItemProvider
