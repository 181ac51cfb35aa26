/*
 * Supplies OpenListener with a banner layout holding title, description, logo, action button,
 * close control and media container, all read from a view binding. getRoot must run before any
 * view getter, since they read the lateinit binding and would throw if it were unset.
 */
package app.ads.nativeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dlsj.ydqxz.R

import app.ads.template.binding.ActionBannerBinding
import app.ads.banner.base.CardItem
import app.ads.platform.banner.base.viewbinder.OpenListener

class ActionBannerView : OpenListener() {
    private lateinit var binding: ActionBannerBinding

    override fun getRoot(context: Context, container: ViewGroup, cardItem: CardItem): View {
        // attachToRoot is false, so the caller decides where to add the returned root.
        binding = ActionBannerBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override val layoutId: Int
        get() = R.layout.mjw

    override val titleView: TextView
        get() = binding.title
    override val descView: TextView
        get() = binding.desc
    override val logoView: ImageView
        get() = binding.logo
    override val actionButtonView: TextView
        get() = binding.actionButton
    override val closeView: View
        get() = binding.close
    override val mediaContainer: ViewGroup
        get() = binding.mediaContainer

}
