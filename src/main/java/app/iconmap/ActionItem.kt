/*
 * Holds an entry's id, label, kind, tag and optional Runnable.
 */
package app.iconmap

data class ActionItem(
    val itemId: Int, val label: CharSequence,
    val type: Int,
) {
    // 附加的字符串，默认为空
    var tag: String = ""
    /**
     * Like tag, action is declared in the body, so equals, hashCode and copy ignore both.
     */
    var action: Runnable? = null
    constructor(itemId: Int, label: CharSequence, type: Int, action: Runnable) : this(itemId, label, type) {
        this.action = action
    }
    companion object {
        const val KIND_TITLE = 1
        const val KIND_ACTION = 2
    }
}
