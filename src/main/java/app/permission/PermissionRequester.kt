package app.permission

// The permission requester under the name the city search imports.
typealias PermissionRequester = app.permissions.PermissionRequester
