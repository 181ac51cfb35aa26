/*
 * Hides and shows the soft keyboard through the system InputMethodManager. Hiding needs a view
 * with a window token, so when nothing in the window has focus, a view is found or added and
 * focused first. Showing makes the view focusable and requests the keyboard with a
 * KeyboardResultReceiver. It then also forces a toggle, and the receiver toggles again if the
 * system reports the keyboard hidden.
 */
package app.crypto.aes

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText


import com.app.util.StringDecoder

object AdRequest {

    val inputMethodManager: InputMethodManager
        get() {
            // The getter runs on every access, so each use asks the application context for the
            // service again; a service of another type makes the cast throw ClassCastException.
            val imm = AppContextHolder.application.getSystemService(StringDecoder.decodeString(byteArrayOf(), 21))

            return imm as InputMethodManager
        }

    /**
     * 隐藏本窗口软键盘
     */
    fun hideKeyboardInWindow(window: Window) {
        var focusView = window.currentFocus
        if (focusView == null) {
            val decorView = window.decorView
            // With nothing focused there is no view to take a window token from, so a tagged view
            // on the decor view is looked for first.
            focusView = decorView.findViewWithTag(StringDecoder.decodeString(byteArrayOf(), 253))
            if (focusView == null) {
                // If none is found, an EditText of zero width and height is added to the decor
                // view, which must be a ViewGroup, so it can take focus without occupying space.
                focusView = EditText(window.context)
                focusView.tag = StringDecoder.decodeString(byteArrayOf(), 181)
                (decorView as ViewGroup).addView(focusView, 0, 0)
            }
            focusView.requestFocus()
        }

        hideSoftInput(focusView)
    }

    /**
     * 隐藏活动的软键盘
     */
    fun hideKeyboardInActivity(activity: Activity) {
        hideKeyboardInWindow(activity.window)
    }

    fun showKeyboard(v: View) {
        showSoftInput(v, 0)
    }

    /**
     * 隐藏软键盘。
     *
     */
    fun hideSoftInput(v: View) {
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * 显示软键盘。
     *
     * @param v 获取焦点并接收输入的视图
     * @param flags showSoftInput 的标志
     */
    fun showSoftInput(v: View, flags: Int) {
        val mInputMethodManager = inputMethodManager
        if (mInputMethodManager != null) {
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            v.requestFocus()
            // The forced toggle on the next line is issued whatever the receiver later reports.
            mInputMethodManager.showSoftInput(v, flags, KeyboardResultReceiver(Handler()))
            mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    /**
     * 切换输入法隐藏状态。
     *
     */
    fun toggleSoftInputHidden() {
        val mInputMethodManager = inputMethodManager
        mInputMethodManager?.toggleSoftInput(0, 0)
    }

    /**
     * 切换输入法显示状态。
     *
     */
    fun toggleSoftInputShown() {
        val mInputMethodManager = inputMethodManager
        mInputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    class KeyboardResultReceiver(handler: Handler?) : ResultReceiver(handler) {

        // 输入法回报为隐藏状态时，再切换一次输入法
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            if ((resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN) || (resultCode == InputMethodManager.RESULT_HIDDEN)) {
                toggleSoftInputHidden()
            }
        }
    }

}
