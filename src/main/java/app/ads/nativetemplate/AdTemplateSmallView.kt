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

    private var binding: AdLayoutSmallBinding? = null

    override val layoutId: Int
        get() = R.layout.v_v

    override fun getRoot(
        context: Context,
        group: ViewGroup,
        item: CardItem
    ): View {
        val inflated: AdLayoutSmallBinding =
            AdLayoutSmallBinding.inflate(LayoutInflater.from(context), group, false)
        binding = inflated
        return inflated.root
    }

    override fun getTitleView(): TextView? = binding?.titleView
    override fun getActionButtonView(): TextView? = binding?.actionButtonView
    override fun getLogoView(): ImageView? = binding?.logoView
    override fun getMediaContainer(): ViewGroup? = binding?.mediaContainer
    override fun getCloseView(): View? = binding?.closeView
    override fun getMarkView(): View? = binding?.markView

}
