/*
 * Shared do-nothing callback, used as the default value of TabItem's onClick.
 */
package app.router.tabs.model

/** 空实现的默认回调 */
internal object NoOpCallback : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
