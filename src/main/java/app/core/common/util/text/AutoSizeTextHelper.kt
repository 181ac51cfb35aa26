/*
 * Scales a TextView's font size by a shared zoom factor from ZoomLevelStore. The constructor
 * captures the base size, and setTextSize replaces it; each size applied is the base times the
 * latest scale. observe starts sending scale updates to one shared observer, and detach removes
 * it, which matters when no lifecycle owner was found.
 */
package app.core.common.util.text

import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.app.util.StringDecoder
import app.deeplink.zoom.ZoomLevelStore

/**
 * 根据全局缩放比例调整 TextView 字号。
 * 调用 observe() 后自动响应缩放：
 * 若 Context 是 FragmentActivity（或其 baseContext 是 FragmentActivity），会绑定到其 LifecycleOwner；
 * 否则回退为全局监听。
 */
class AutoSizeTextHelper(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) {
    /**
     * Unscaled size in the current unit; the helper shows it multiplied by scale.
     */
    private var baseTextSize = 1f
    /**
     * Last scale received; it starts at 1, so sizes set before any update arrives are shown
     * unscaled.
     */
    private var scale = 1f
    private var unit = TypedValue.COMPLEX_UNIT_PX
    
    /**
     * One instance is reused for every register and remove call, so detach finds the exact
     * observer that observe added. For example, a base of 20px and a scale of 1.5 give 30px.
     */
    private val observer = Observer<Float> { newScale ->
        scale = newScale
        textView.setTextSize(unit, baseTextSize * newScale)
    }

    init {
        // 读取原始 textSize 属性
        val attributeSet = intArrayOf(android.R.attr.textSize)
        val ta: TypedArray = context.obtainStyledAttributes(attrs, attributeSet, defStyleAttr, 0)
        // getDimension returns the attribute already converted to pixels, which is why unit is px;
        // 0 means the attribute was absent.
        baseTextSize = ta.getDimension(0, 0f)
        unit = TypedValue.COMPLEX_UNIT_PX
        ta.recycle()

        // 若读取失败，fallback 为当前 textSize
        if (baseTextSize < 1f) {
            // A value below one pixel counts as unread, so the view's current pixel size is taken
            // instead.
            baseTextSize = textView.textSize
        }
    }

    /**
     * 从 Context 获取生命周期所有者
     */
    private fun findLifecycleOwner(context: Context): LifecycleOwner? {
        // Only an activity itself, or the direct base of a single wrapper, is checked; deeper
        // wrapper chains yield null.
        return when (context) {
            is FragmentActivity -> context
            is ContextWrapper -> {
                val baseContext = context.baseContext
                if (baseContext is FragmentActivity) baseContext else null
            }
            else -> null
        }
    }

    /**
     * 设置原始 sp 字号
     */
    fun setTextSizeSp(spSize: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize)
    }

    /**
     * 可手动设置字号（px/sp），内部记录 base size
     */
    fun setTextSize(unit: Int, value: Float) {
        baseTextSize = value
        this.unit = unit
        // Applies the current scale at once, so a new size matches the zoom already in effect.
        textView.setTextSize(unit, baseTextSize * scale)
    }

    /**
     * 开始监听全局缩放变化
     * 优先使用 FragmentActivity 的 LifecycleOwner 绑定，若不是 FragmentActivity 则使用全局监听
     */
    fun observe() {
        val context = textView.context
        val lifecycleOwner = findLifecycleOwner(context)
        
        // With an owner, LiveData drops the observer when the owner is destroyed; observeForever
        // keeps it until detach.
        if (lifecycleOwner != null) {
            // 使用 LifecycleOwner 自动管理生命周期
            ZoomLevelStore.loadLevel().scaleLiveData.observe(lifecycleOwner, observer)
        } else {
            // 回退到全局监听模式
            ZoomLevelStore.loadLevel().scaleLiveData.observeForever(observer)
        }
    }

    /** The name AutoSizeTextView starts the listening by. */
    fun attach() = observe()

    /**
     * 取消监听（全局监听模式需要手动调用）
     */
    fun detach() {
        // Removes the observer in either mode; in forever mode this is the only way updates stop
        // reaching the TextView.
        ZoomLevelStore.loadLevel().scaleLiveData.removeObserver(observer)
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(), 117)
    }
}
