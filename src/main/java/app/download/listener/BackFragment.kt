/*
 * Shows a toolbar whose back arrow finishes the hosting activity, after a RouteRequest resolved
 * from the router applies its group to this fragment. The title field must be set before the
 * activity is created, because it is copied to the toolbar only once, here.
 */
package app.download.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BindingFragment
import app.base.util.resolve
import app.core.routing.getRouter
import app.download.databinding.BackBinding
import com.app.util.StringDecoder

class BackFragment : BindingFragment<BackBinding>() {

    @JvmField
    var title: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BackBinding =
        BackBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ((getRouter().resolve(StringDecoder.decodeString(byteArrayOf(), 13))) as RouteRequest? ?: return).applyGroup(this)
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked)
    }

    private fun onBackClicked(anyView: View?) {
        activity?.finish()
    }
}
