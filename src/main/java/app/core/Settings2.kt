package app.core

/** Drawing settings of a shaped background: its GradientDrawable shape type, fill colour and corner radius. */
class Settings2 {
    var type: Int = 0
    var color: Int = 0
    var cornerRadius: Float = 0f

    /** The shape type under the name the drawable code reads. */
    var shape: Int
        get() = type
        set(value) {
            type = value
        }
}
