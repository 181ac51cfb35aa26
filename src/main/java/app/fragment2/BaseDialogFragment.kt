/*
 * Owns one loading dialog and runs subclass setup in a fixed order. When onCallbackRun fires,
 * initData runs before initView. showLoading and dismissLoading toggle the same dialog, which is
 * created on first use.
 */
package app.fragment2

import android.content.DialogInterface
import android.view.KeyEvent
import app.base.ViewCacheFragment
import app.ui.dialog2.MessageDialog

abstract class BaseDialogFragment:ViewCacheFragment() {

    /**
     * Built lazily because requireContext throws before the fragment is attached.
     */
    private val loadingDialog: MessageDialog by lazy {
        MessageDialog(requireContext())
    }

    override fun clearViewCache() {
    }

    override fun loadData() {
    }

    abstract fun initData()

    abstract override fun initView()

    override fun onCallbackRun() {
        initData()
        initView()
    }

    fun showLoading(msg:String="") {
        loadingDialog.setMessage(msg)
        // The message is updated even when the dialog is already showing, so repeated calls only
        // change its text.
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    fun setCancelableOnTouchOutside(cancel: Boolean) {
        // The key listener is installed only here, so back-key handling changes only after this is
        // called.
        loadingDialog.setOnKeyListener({ dialog: DialogInterface?, keyCode: Int, event: KeyEvent -> this.isBackKey(dialog, keyCode, event) })
        loadingDialog.setCanceledOnTouchOutside(cancel)
    }

    // Consumes the first back key press so the loading dialog stays open.
    private fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true marks the event as handled; held-key repeats return false.
        return keyCode == KeyEvent.KEYCODE_BACK && event!!.repeatCount == 0
    }

    fun dismissLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs the inherited callbacks on every visibility change, for both hiding and showing.
        callbacks.run()
    }
}
