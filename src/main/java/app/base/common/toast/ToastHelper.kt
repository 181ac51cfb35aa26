/*
 * Shows toasts built from a custom TextView layout at a chosen gravity, with variants that post
 * the work to the main thread through one shared Handler. The short and long variants go through
 * showCentered, which drops null text and centers the toast. showSafely calls display directly
 * when already on the main thread and posts it otherwise. The async variants always post, even
 * from the main thread, so the toast appears only after the current main-thread message finishes.
 */
package app.base.common.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import app.base.common.context.AppContext
import app.base.common.res.ResourceHelper
import com.dlsj.ydqxz.R

/**
 * Toast 工具类
 * 支持异步显示和自定义布局显示
 */
object ToastHelper {
    /** This helper, for callers that reach it through an instance. */
    val instance: ToastHelper get() = this

    /**
     * Bound to the main Looper, so every posted display runs on the UI thread; it is created on
     * first use.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun showCentered(
        character: CharSequence?,
        duration: Int
    ) {
        character ?: return // 如果 character 为 null，直接返回
        display(character, Gravity.CENTER, duration)
    }

    /**
     * 安全显示 Toast（自动处理线程）
     * @param character 消息内容
     * @param gravity 对齐方式 (Gravity.BOTTOM/CENTER/TOP)
     * @param duration 显示时长 (Toast.LENGTH_SHORT/LONG)
     */
    fun showSafely(
        character: CharSequence?,
        gravity: Int,
        duration: Int
    ) {
        // Unlike showCentered, this path does not filter out null text, which is passed on to
        // display.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            display(character, gravity, duration)
        } else {
            mainHandler.post { display(character, gravity, duration) }
        }
    }

    /**
     * 显示短时 Toast（默认中间）
     */
    fun showShort(character: CharSequence?) {
        showCentered(character, Toast.LENGTH_SHORT)
    }

    /**
     * 显示长时 Toast（默认中间）
     */
    fun showLong(character: CharSequence?) {
        showCentered(character, Toast.LENGTH_LONG)
    }

    /**
     * 异步显示短时 Toast
     */
    fun showShortAsync(character: CharSequence?) {
        mainHandler.post { showShort(character) }
    }

    /**
     * 异步显示长时 Toast
     */
    fun showLongAsync(character: CharSequence?) {
        mainHandler.post { showLong(character) }
    }

    /**
     * 异步显示资源字符串
     */
    fun showShortResAsync(@StringRes resId: Int) {
        mainHandler.post { showShortRes(resId) }
    }

    /**
     * 显示资源字符串
     */
    fun showShortRes(@StringRes resId: Int) {
        showShort(ResourceHelper.getText(resId))
    }

    /**
     * 显示 Toast
     */
    private fun display(character: CharSequence?, gravity: Int, duration: Int) {
        val toast = Toast(AppContext.getAppContext()).apply {
            // 使用自定义布局
            val layout = LayoutInflater.from(AppContext.getAppContext()).inflate(
                R.layout.pbv,
                null
            )
            (layout as TextView).text = character // 确保视图是 TextView 并设置文本
            view = layout
            this.duration = duration
            // Zero x and y offsets place the toast exactly at the requested gravity.
            setGravity(gravity, 0, 0)
        }

        toast.show()
    }
}
