/*
 * Hosts a web page under a toolbar. It reads title, url and subtitle from its arguments and builds
 * an AppWebViewFragment through ARouter, passing url and subtitle as string extras. It then adds
 * that fragment to its own container. The back arrow asks a ViewCacheActivity host to exit.
 */
package app.download.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.AppWebViewFragment
import app.base.BindingFragment
import app.base.ViewCacheActivity
import app.download.databinding.RouteHostBinding
import com.alibaba.android.arouter.launcher.ARouter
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
        // The arguments are read again each time the activity is created, overwriting any value
        // assigned directly to these fields.
        title = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 14), "").toString()
        url = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 104), "").toString()
        subtitle = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 162), "").toString()
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked)
        // After recreation the child fragment manager already holds the restored web fragment, so
        // this check stops a second copy from being stacked in the same container.
        if (childFragmentManager.findFragmentById(binding.container.id) != null) return
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decodeString(byteArrayOf(), 122))
            .withString(StringDecoder.decodeString(byteArrayOf(), 79), url)
            .withString(StringDecoder.decodeString(byteArrayOf(), 59), subtitle)
            .navigation() as AppWebViewFragment
        // The fragment is added with a tag, so it can later be looked up by that tag as well as by
        // container id.
        childFragmentManager.beginTransaction().apply {
            add(binding.container.id, fragment, StringDecoder.decodeString(byteArrayOf(), 146))
        }.commit()
    }

    private fun onNavigationClicked(anyView: View?) {
        // Nothing happens when the host is not a ViewCacheActivity.
        val activity = activity as? ViewCacheActivity ?: return
        activity.onExit()
    }
}
