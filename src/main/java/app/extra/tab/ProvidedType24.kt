package app.extra.tab

/** The registry's third tab page: the mapper5 page tab (type 90300, the one that ReceiverViewModel leaves untracked). */
typealias ProvidedType24 = app.binding.mapper5.TabFragmentService
