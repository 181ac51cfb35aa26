/*
 * A text view that hands text sizing to AutoSizeTextHelper, attaching the helper when the view
 * enters a window and detaching it when the view leaves, with both steps skipped in the layout
 * editor preview; the base-size setters only forward to the helper.
 */
package com.velletec.dbu

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.app.util.StringDecoder
import app.core.common.util.log.AppLogger
import app.core.common.util.text.AutoSizeTextHelper

class AutoSizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 负责文字大小自动调整
    private val autoSizer = AutoSizeTextHelper(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        
        AppLogger.logInfo(StringDecoder.decodeString(byteArrayOf(), 204), StringDecoder.decodeString(byteArrayOf(), 55))
        
        // 仅在非 IDE 预览模式下启动
        if (!isInEditMode) {
            // The same isInEditMode guard sits on attach and detach, so the helper's calls stay
            // paired.
            autoSizer.attach()
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        
        AppLogger.logInfo(StringDecoder.decodeString(byteArrayOf(), 207), StringDecoder.decodeString(byteArrayOf(), 13))
        
        // 仅在非 IDE 预览模式下关闭
        if (!isInEditMode) {
            autoSizer.detach()
        }
    }

    fun setBaseTextSize(size: Float) {
        // The single-argument form goes to setTextSizeSp; use the two-argument form to pass any
        // other unit.
        autoSizer.setTextSizeSp(size)
    }

    fun setBaseTextSize(unit: Int, size: Float) {
        autoSizer.setTextSize(unit, size)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 78)
    }
}
