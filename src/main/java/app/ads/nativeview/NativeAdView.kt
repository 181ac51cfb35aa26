/*
 * Supplies a native-ad card view: getRoot inflates the layout binding and starts its looping
 * animation, and the view properties then hand that binding's child views to the base binder.
 */
package app.ads.nativeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.banner.base.CardItem
import app.ads.viewbinder.AdViewBinder
import app.main.ads.databinding.NativeAdBinding
import com.airbnb.lottie.LottieDrawable
import com.dlsj.ydqxz.R

class NativeAdView : AdViewBinder() {

    /**
     * Set by getRoot, so reading any view property before the first getRoot call throws; each
     * later call replaces it, and the properties then follow the newest inflation.
     */
    private lateinit var binding: NativeAdBinding

    override fun getRoot(context: Context, parent: ViewGroup, item: CardItem): View {
        binding = NativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.animationView.apply {
            setAnimation(R.raw.native_ad_animation)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

    override val layoutId: Int get() = R.layout.layout_native_ad
    override val titleView: TextView get() = binding.titleView
    override val descView: TextView get() = binding.descView
    override val iconView: ImageView get() = binding.iconView
    override val logoView: ImageView get() = binding.logoView
    override val closeView: View get() = binding.closeView
    override val mediaContainer: ViewGroup get() = binding.mediaContainer
}
