package app.common.ui.toast

/** The toast helper under the name that StringLogLambda imports. */
typealias ToastHelper = app.base.common.toast.ToastHelper
