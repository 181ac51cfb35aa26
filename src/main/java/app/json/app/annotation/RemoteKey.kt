package app.json.app.annotation

/** The remote config key of a settings field: the slot key that AnnotatedFieldNamer names the field's JSON entry after. */
typealias RemoteKey = ads.config.SlotKey
