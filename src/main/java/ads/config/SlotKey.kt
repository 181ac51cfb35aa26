package ads.config

/** The config key of an ad slot field; AnnotatedFieldNamer names the field's JSON entry after it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SlotKey(val value: String)

/** The slot key under the name AnnotatedFieldNamer checks for. */
typealias BidResultBuilder = SlotKey
