package app.permission

/** The runtime-permission requester under the name the location list imports. */
typealias PermissionHelper = app.permissions.PermissionRequester
