/*
 * Fills an ad card's content into views that a subclass supplies and keeps track of which views
 * were filled. createView builds the root through getRoot, then fills each slot view the subclass
 * exposes (media, title, description, action, icon, logo, mark). For each slot it stores the
 * view's id in the item's extras and adds the view to registerViews. registerView later passes
 * that list to the item's child loader, so it relies on createView having run for the same item.
 * showConsumer reports readiness once the group has been laid out.
 */
package app.ads.viewbinder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.state.event.Callback2
import app.ads.core.nativead.image.ImageLoaderFactory
import app.ads.banner.base.CardItem
import com.app.util.StringDecoder
import java.lang.ref.SoftReference

abstract class AdViewBinder : Listener {

    /**
     * Held as a soft reference, so the view getter returns null once the reference has been
     * cleared.
     */
    private var viewRef: SoftReference<View>? = null
    /**
     * createView fills this list and registerView reads it; it is cleared at the start of each
     * createView so views from an earlier card are not passed on.
     */
    private val registerViews = ArrayList<View>()

    override val view: View?
        get() {
            return viewRef?.get()
        }

    override fun setView(view: View) {
        this.viewRef = SoftReference(view)
    }

    override fun createView(context: Context, group: ViewGroup, item: CardItem): View {
        registerViews.clear()
        val view = getRoot(context, group, item)
        // Each filled slot records its view id in the item's extras under its own key, so the item
        // can tell which view holds which part; the layoutId is recorded the same way.
        item.putExtra(StringDecoder.decodeString(byteArrayOf(), 200), layoutId)
        mediaContainer?.also { container ->
            registerViews.add(container)
            item.putExtra(StringDecoder.decodeString(byteArrayOf(), 103), container.id)
            container.removeAllViews()
            // A view that already has a parent cannot be added to another one (addView throws), so
            // the old parent is emptied first; this removes all of its children, not only the
            // media view.
            val oldParent = item.view.parent
            if (oldParent is ViewGroup) {
                oldParent.removeAllViews()
            }
            container.addView(item.view)
        }

        titleView?.also { titleView ->
            registerViews.add(titleView)
            item.putExtra(StringDecoder.decodeString(byteArrayOf(), 5), titleView.id)
            titleView.text = item.heading
        }

        descView?.also { descView ->
            registerViews.add(descView)
            item.putExtra(StringDecoder.decodeString(byteArrayOf(), 153), descView.id)
            descView.text = item.subtitleText
        }
        actionButtonView?.also { actionButtonView ->
            registerViews.add(actionButtonView)
            item.putExtra(StringDecoder.decodeString(byteArrayOf(), 181), actionButtonView.id)
            actionButtonView.text = item.labelText
        }
        iconView?.also { iconView ->
            registerViews.add(iconView)
            item.putExtra(StringDecoder.decodeString(byteArrayOf(), 125), iconView.id)
            val iconUrl = item.summary
            ImageLoaderFactory.instance.load(iconView, iconUrl)
        }
        logoView?.also { logoView ->
            registerViews.add(logoView)
            item.putExtra(StringDecoder.decodeString(byteArrayOf(), 69), logoView.id)
            val logo = item.icon
            // If the bitmap is missing or recycled, the logo view keeps whatever visibility the
            // layout gave it; drawing a recycled bitmap would fail.
            if (logo != null && !logo.isRecycled) {
                logoView.visibility = View.VISIBLE
                logoView.setImageBitmap(logo)
            }
        }

        markView?.also { markView ->
            registerViews.add(markView)
            item.putExtra(StringDecoder.decodeString(byteArrayOf(), 197), markView.id)
            // The mark is shown only when the item's note equals one fixed value, and hidden
            // otherwise.
            if (item.note == StringDecoder.decodeString(byteArrayOf(), 131)) {
                markView.visibility = View.VISIBLE
            } else {
                markView.visibility = View.GONE
            }
        }
        // The close view is not added to registerViews and gets no extra; its click is only
        // forwarded to the item's listener, and nothing happens if that listener is null.
        closeView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                item.clickListener?.onClick(v)
            }
        })
        return view
    }

    abstract fun getRoot(context: Context, group: ViewGroup, item: CardItem): View

    override fun registerView(context: Context, group: ViewGroup, item: CardItem) {
        // Uses the views collected by the latest createView, so the list is empty if createView
        // has not run; a null childLoader makes this do nothing.
        item.childLoader?.accept(group, registerViews)
    }

    // Reports true at once if the group is already laid out, otherwise after its next layout pass.
    override fun showConsumer(group: ViewGroup, li: Callback2<Boolean>) {
        val rlLayout = group
        // A group that was laid out once but has a pending layout request still waits, so the
        // callback runs after the new layout.
        if (!ViewCompat.isLaidOut(rlLayout) || rlLayout.isLayoutRequested) {
            rlLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself on its first call, so the callback fires only
                    // once for each showConsumer call.
                    v.removeOnLayoutChangeListener(this)
                    li.accept(true)
                }
            });
        } else {
            li.accept(true)
        }
    }

    /**
     * These getters default to 0 or null, and a subclass turns on each part by overriding its
     * getter; createView skips every slot that is null.
     */
    open val layoutId: Int
        get() {
            return 0
        }

    open val titleView: TextView?
        get() {
            return null
        }

    open val descView: TextView?
        get() {
            return null
        }

    open val iconView: ImageView?
        get() {
            return null
        }

    open val logoView: ImageView?
        get() {
            return null
        }

    open val actionButtonView: TextView?
        get() {
            return null
        }

    open val mediaContainer: ViewGroup?
        get() {
            return null
        }

    open val closeView: View?
        get() {
            return null
        }

    open val markView: View?
        get() {
            return null
        }

    companion object {
        private val TAG = StringDecoder.decodeString(byteArrayOf(), 201)
    }
}
