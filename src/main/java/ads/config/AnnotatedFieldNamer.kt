/*
 * Names fields for Gson. The value of the first BidResultBuilder annotation on a field goes
 * through CodeResolver, and a field without one keeps its declared name.
 */
package ads.config

import app.config.remote.CodeResolver
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class AnnotatedFieldNamer : FieldNamingStrategy {
    override fun translateName(field: Field): String {
        return field.declaredAnnotations.firstNotNullOfOrNull { annotation ->
            when (annotation) {
                is BidResultBuilder -> CodeResolver.resolve(annotation.value)
                else -> null
            }
        } ?: field.name
    }
}
