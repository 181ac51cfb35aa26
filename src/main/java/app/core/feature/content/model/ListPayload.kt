package app.core.feature.content.model

/** The versioned payload of a content server answer under the name the cache repository imports. */
typealias ListPayload<T> = app.cpu.ad.VersionedValue<T>
