/*
 * Callback for reporting that a window was closed.
 */
package ad.widget.banner;

public interface OnCloseListener {

    /**
     * 窗口关闭事件回调
     */
    void onClose();

}
