package app.ads.banner.base

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.state.event.ViewGroupChildren

/**
 * A native ad as its card shows it: the texts, the media view and its display type (span), the icon URL
 * (summary) and logo (icon), the margins (sequence, state), and what to do on click and on binding the views.
 */
class CardItem(
    val slotId: String?,
    val heading: String,
    val subtitleText: String,
    val view: View,
    val span: Int,
    val imageUrls: List<String>?,
    val summary: String,
    val labelText: String,
    val icon: Bitmap?
) {
    /** A card for the ad of the slot numbered [slotId]. */
    constructor(
        slotId: Int,
        heading: String,
        subtitleText: String,
        view: View,
        span: Int,
        imageUrls: List<String>?,
        summary: String,
        labelText: String,
        icon: Bitmap?
    ) : this(slotId.toString(), heading, subtitleText, view, span, imageUrls, summary, labelText, icon)

    private val extras = HashMap<String, Any?>()
    private var sequenceValue = 0
    private var stateValue = 0
    private var noteValue = ""
    private var clickListenerValue: View.OnClickListener? = null
    private var childLoaderValue: ViewGroupChildren<ViewGroup, List<View>>? = null

    val sequence: Int
        get() = sequenceValue
    val state: Int
        get() = stateValue
    val note: String
        get() = noteValue
    val clickListener: View.OnClickListener?
        get() = clickListenerValue
    val childLoader: ViewGroupChildren<ViewGroup, List<View>>?
        get() = childLoaderValue

    fun setSequence(value: Int) {
        sequenceValue = value
    }

    fun setState(value: Int) {
        stateValue = value
    }

    fun setNote(value: String) {
        noteValue = value
    }

    fun setClickListener(listener: View.OnClickListener?) {
        clickListenerValue = listener
    }

    fun setChildLoader(loader: ViewGroupChildren<ViewGroup, List<View>>?) {
        childLoaderValue = loader
    }

    fun putExtra(key: String, value: Any?) {
        extras[key] = value
    }

    fun getExtra(key: String): Any? = extras[key]

    /** The height the media view takes (0 before layout). */
    fun getViewHeight(): Int = view.height

    /** The id of the media view. */
    fun getLayoutId(): Int = view.id
}
