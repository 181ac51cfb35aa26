package app.shape.config

import app.core.Settings2
import app.core.ShapeType

class ShapeConfig(shape: ShapeType) {

    val settings = Settings2().apply {
        type = when (shape) {
            ShapeType.POINT -> 0
            ShapeType.LINE -> 1
            ShapeType.POLYGON -> 2
            else -> 0
        }
    }
}
