package app.download.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.AppWebViewFragment
import app.base.BindingFragment
import app.base.ViewCacheActivity
import app.download.databinding.RouteHostBinding
import app.navigation.Navigation
import app.security.StringCipher
import com.app.util.StringDecoder

class RouteHostFragment : BindingFragment<RouteHostBinding>() {

    @JvmField
    var title: String = ""

    @JvmField
    var url: String = ""

    @JvmField
    var subtitle: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RouteHostBinding =
        RouteHostBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 14), "").toString()
        url = arguments?.getString(StringCipher.decode(byteArrayOf(), 104), "").toString()
        subtitle = arguments?.getString(StringDecoder.decode(byteArrayOf(), 162), "").toString()
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked)
        val fragment = Navigation.instance()
            .build(StringCipher.decode(byteArrayOf(), 122))
            .withString(StringCipher.decode(byteArrayOf(), 79), url)
            .withString(StringDecoder.decode(byteArrayOf(), 59), subtitle)
            .navigation() as AppWebViewFragment
        childFragmentManager.beginTransaction().apply {
            add(binding.container.id, fragment, StringDecoder.decode(byteArrayOf(), 146))
        }.commit()
    }

    private fun onNavigationClicked(anyView: View?) {
        val activity = activity as? ViewCacheActivity ?: return
        activity.onExit()
    }
}
