package app.core

/** The shapes a ShapeConfig draws. */
enum class ShapeType {
    POINT,
    LINE,
    POLYGON,
    RECTANGLE
}
