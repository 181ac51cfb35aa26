package app.main.home.tabs.bar.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/** A bottom tab's view: shows the tab's selected state and, when above zero, its count as a badge. */
class TabCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val badge = TextView(context).apply {
        setBackgroundColor(0xFFD32F2F.toInt())
        setTextColor(0xFFFFFFFF.toInt())
        visibility = View.GONE
    }

    init {
        addView(badge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun setBadgeCount(count: Int) {
        badge.text = count.toString()
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun setSelectedState(selected: Boolean) {
        isSelected = selected
    }
}
