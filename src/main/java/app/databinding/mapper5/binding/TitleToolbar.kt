/*
 * A horizontal bar built in code: a transparent back button that calls onNavigateBack when
 * clicked, and a title text filling the remaining width.
 */
package app.databinding.mapper5.binding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton

/** The plant pager's title bar: a back button that runs [onNavigateBack] and the page title. */
class TitleToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The title part of the bar. */
    class TitleLayout(val titleText: TextView)

    /**
     * A no-op until a screen assigns it; the click listener reads it on every click, so later
     * assignments take effect.
     */
    var onNavigateBack: () -> Unit = {}

    val titleLayout = TitleLayout(TextView(context).apply { gravity = Gravity.CENTER_VERTICAL })

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(AppCompatImageButton(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setBackgroundColor(0)
            setOnClickListener { onNavigateBack() }
        })
        // Zero width with weight 1 lets the title take whatever width the button leaves.
        addView(titleLayout.titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTitle(title: CharSequence?) {
        titleLayout.titleText.text = title
    }
}
