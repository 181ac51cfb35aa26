/*
 * Builds the small ad template for AdViewBinder. getRoot inflates the binding and saves it, and
 * the view properties expose that binding's children by null-safe lookup, so getRoot has to run
 * first or each returns null.
 */
package app.ads.nativetemplate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dlsj.ydqxz.R

import app.ads.banner.base.CardItem
import app.ads.viewbinder.AdViewBinder
import app.fontscale.ui.AdLayoutSmallBinding

class AdTemplateSmallView : AdViewBinder() {

    /**
     * getRoot assigns this, and each new call replaces the previous binding.
     */
    private var binding: AdLayoutSmallBinding? = null

    override val layoutId: Int
        get() = R.layout.v_v

    override fun getRoot(
        context: Context,
        group: ViewGroup,
        item: CardItem
    ): View {
        // Passing false keeps the new root detached from group while still using group's layout
        // params, so the caller attaches it.
        val inflated: AdLayoutSmallBinding =
            AdLayoutSmallBinding.inflate(LayoutInflater.from(context), group, false)
        binding = inflated
        return inflated.root
    }

    /**
     * These are computed on each read from the current binding, so they yield null before
     * inflation.
     */
    override val titleView: TextView? get() = binding?.titleView
    override val actionButtonView: TextView? get() = binding?.actionButtonView
    override val logoView: ImageView? get() = binding?.logoView
    override val mediaContainer: ViewGroup? get() = binding?.mediaContainer
    override val closeView: View? get() = binding?.closeView
    override val markView: View? get() = binding?.markView

}
