/*
 * Extends SwipeRefreshLayout so it can lay one of two status views, an empty view and an error
 * view, over its normal content. Construction inflates both views from styled attributes, gives
 * them one shared click listener and starts with no status view attached. The show methods detach
 * both status views and then attach at most one. After the superclass passes, onMeasure and
 * onLayout size and place whichever status view is attached. Every call to setRefreshing clears
 * the status views again, except while saved state is being restored.
 */
package com.zalrinex

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.view.ViewUtils
import airQualityLevel.OpenListener.ConsentService.OpenListener
import com.dlsj.ydqxz.R

/****************************************************************************
 * 可切换状态显示的SwipeRefreshLayout,StatefulSwipeRefreshLayout
 * 扩展了SwipeRefreshLayout,可在其中切换显示内容
 ****************************************************************************/
class StatefulSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    /**
     * Both are assigned in init; each view is a child of this layout only while it is shown.
     */
    var errorView: StatusView
    var emptyView: StatusView

    /**
     * Read at click time, so replacing it through onReloadingListener affects the next click
     * without rewiring the views.
     */
    private var reloadListener: OpenListener? = null
    var onReloadingListener: OpenListener?
        get() = reloadListener
        set(value) {
            reloadListener = value
        }

    /**
     * True only inside onRestoreInstanceState, so the setRefreshing calls made there keep a shown
     * status view.
     */
    private var restoringState: Boolean = false

    // Shared by the empty and the error view; tells the listener which one was clicked
    private val clickListener: View.OnClickListener

    /**
     * Finds the text and icon through the platform ids text1 and icon. Either stays null if the
     * layout lacks it, and then the setters do nothing.
     */
    class StatusView(val view: View) {
        var textView: TextView? = view.findViewById(android.R.id.text1)
        var icon: ImageView? = view.findViewById(android.R.id.icon)

        fun getText(): CharSequence? {
            return textView?.text
        }

        fun setText(text: CharSequence?) {
            textView?.text = text
        }

        fun setTextRes(@StringRes resId: Int) {
            textView?.setText(resId)
        }
    }

    /**
     * Called by every show method before addView, because addView throws IllegalStateException for
     * a view that still has a parent.
     */
    private fun hideStatusViews() {
        ViewUtils.removeFromParent(emptyView.view)
        ViewUtils.removeFromParent(errorView.view)
    }

    fun showErrorView() {
        hideStatusViews()
        addView(errorView.view)
    }

    fun showEmptyView() {
        hideStatusViews()
        addView(emptyView.view)
    }

    /**
     * Showing content only means no status view is attached; the regular children are never
     * removed.
     */
    fun showContent() {
        hideStatusViews()
    }

    /**
     * Only this class's LayoutParams pass, so generateLayoutParams(p) converts any other params to
     * it, which keeps the cast in onLayout valid.
     */
    public override fun checkLayoutParams(p: android.view.ViewGroup.LayoutParams?): Boolean {
        return p != null && p is LayoutParams
    }

    public override fun generateDefaultLayoutParams(): android.view.ViewGroup.LayoutParams? {
        return LayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet?): android.view.ViewGroup.LayoutParams? {
        return LayoutParams(context, attrs)
    }

    public override fun generateLayoutParams(p: android.view.ViewGroup.LayoutParams): android.view.ViewGroup.LayoutParams? {
        return if (!checkLayoutParams(p)) LayoutParams(p) else p
    }

    /**
     * Repositions only attached status views, each centred horizontally at the top padding plus
     * its top margin. Example: width 1080, child 600 and leftMargin 0 give leftOffset 240, so it
     * spans 240 to 840. A child wider than the layout gets offset 0.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val width = measuredWidth
        val height = measuredHeight
        var top = paddingTop

        val childCount = childCount
        (0 until childCount)
            .map { getChildAt(it) }
            .filter { it == emptyView.view || it == errorView.view }
            .forEach {
                val lp = it.layoutParams as LayoutParams
                val childWidth = it.measuredWidth
                val childHeight = it.measuredHeight
                top = paddingTop

                val leftOffset = ((width - childWidth).takeIf { it > 0 } ?: 0) / 2

                it.layout(
                    lp.leftMargin + leftOffset,
                    top + lp.topMargin,
                    lp.leftMargin + leftOffset + childWidth,
                    top + lp.topMargin + childHeight
                )

            }
    }

    /**
     * Remeasures status views within the size left after padding. MATCH_PARENT gives EXACTLY and
     * anything else AT_MOST, so wrap_content can grow up to that size. Example: width 1080 with 16
     * px padding per side gives a 1048 px limit.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childCount = childCount
        (0 until childCount)
            .map { getChildAt(it) }
            .filter { it == emptyView.view || it == errorView.view }
            .forEach {
                val lp = it.layoutParams
                val hSpec =
                    if (lp.width == android.view.ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                val vSpec =
                    if (lp.height == android.view.ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST

                it.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight, hSpec
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom, vSpec
                    )
                )
            }
    }

    /**
     * Keeps the current refreshing flag across the superclass restore and reapplies it while the
     * flag blocks the clearing in setRefreshing.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state);
        setRefreshing(refreshing);
        restoringState = false
    }

    /**
     * Starting or stopping a refresh outside restoration clears the status views, so a show method
     * must come after setRefreshing(false) for a status view to stay visible.
     */
    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoringState) showContent()
    }

    class LayoutParams : android.view.ViewGroup.MarginLayoutParams {

        constructor(width: Int, height: Int) : super(width, height)

        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

        constructor(source: android.view.ViewGroup.LayoutParams?) : super(source)

        constructor(source: android.view.ViewGroup.MarginLayoutParams?) : super(source)
    }

    init {

        // Indices below follow this array's order: 0 and 3 are icons, 1 and 4 layouts, 2 and 5
        // texts, for the empty view and then the error view. Defaults come from theme attribute
        // R.attr.ah1 with no default style.
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                R.attr.x5c, R.attr.rpk,
                R.attr.hfm, R.attr.nlm,
                R.attr.qnk, R.attr.qjb
            ),
            R.attr.ah1, 0
        )

        // Both default to the same layout but inflate separately. Passing this as parent without
        // attaching makes the XML params become this class's LayoutParams.
        val emptyLayoutId = a.getResourceId(1, R.layout.i5b)
        val errorViewLayoutId = a.getResourceId(4, R.layout.i5b)
        val inflater = LayoutInflater.from(context)
        emptyView = StatusView(inflater.inflate(emptyLayoutId, this, false))
        errorView = StatusView(inflater.inflate(errorViewLayoutId, this, false))

        // One listener serves both views and dispatches by view identity; with no listener set, a
        // click does nothing.
        clickListener = View.OnClickListener {
            v -> this@StatefulSwipeRefreshLayout.let {
                val p0 = v ?: return@OnClickListener
                val listener = reloadListener
                if (p0 == emptyView.view) {
                    listener?.onEmptyViewClick()
                } else if (p0 == errorView.view) {
                    listener?.onErrorViewClick()
                }
            }
        
        }

        emptyView.view.setOnClickListener(clickListener)

        errorView.view.setOnClickListener(clickListener)

        // A resource id of 0 means the attribute is absent, so the layout's own icon stays;
        // missing or empty texts likewise keep the layout's text.
        a.getResourceId(0, 0).takeIf { it != 0 }?.let { resId ->
            emptyView.icon?.setImageResource(resId)
        }

        a.getText(2).takeIf { !it.isNullOrEmpty() }?.let {
            emptyView.textView?.text = it
        }

        a.getResourceId(3, 0).takeIf { it != 0 }?.let { resId ->
            errorView.icon?.setImageResource(resId)
        }

        a.getText(5).takeIf { !it.isNullOrEmpty() }?.let {
            errorView.textView?.text = it
        }

        a.recycle()

        // Turns off automatic state saving for this view, both on its own and as part of its
        // parent's save.
        isSaveEnabled = false

        isSaveFromParentEnabled = false

        // Starts with no status view attached.
        showContent()
    }
}
