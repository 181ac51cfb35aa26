package com.app.core.common.base.result

/** The geo service's answer envelope, the one the IP lookup already reads. */
typealias ApiResult<T> = app.ip.model.ApiResult<T>
