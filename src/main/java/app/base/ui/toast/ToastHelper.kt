package app.base.ui.toast

/** The toasts, under the name the home weather view model imports. */
typealias ToastHelper = app.base.common.toast.ToastHelper
