package app.lib.kit.base.coroutine.log

// The fragment logger under the name the loading screen imports.
typealias Logger2 = app.fragment.util.Logger2
