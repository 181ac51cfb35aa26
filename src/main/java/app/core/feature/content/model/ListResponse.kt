package app.core.feature.content.model

/** A content server answer under the name the cache repository imports. */
typealias ListResponse<T> = app.cpu.ad.ApiResponse2<T>
