/*
 * Supplies OpenListener with a smaller banner layout exposing only title, icon, logo and close
 * views from a view binding, with no description, action button or media container overrides.
 */
package app.ads.nativeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dlsj.ydqxz.R

import app.ads.template.binding.CompactBannerBinding
import app.ads.banner.base.CardItem
import app.ads.platform.banner.base.viewbinder.OpenListener

class CompactBannerView : OpenListener() {
    private lateinit var binding: CompactBannerBinding
    override fun getRoot(context: Context, container: ViewGroup, cardItem: CardItem): View {
        // Each call replaces the stored binding, so getters reflect the most recently inflated
        // root; calling them before getRoot throws because binding is lateinit.
        binding = CompactBannerBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override val layoutId: Int
        get() = R.layout.e0j

    override val titleView: TextView
        get() = binding.title
    override val iconView: ImageView
        get() = binding.icon
    override val logoView: ImageView
        get() = binding.logo
    override val closeView: View
        get() = binding.close
}
