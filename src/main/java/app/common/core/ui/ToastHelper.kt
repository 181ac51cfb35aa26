package app.common.core.ui

/** The toast helper under the name the context helpers import. */
typealias ToastHelper = app.base.common.toast.ToastHelper
