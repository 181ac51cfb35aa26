/*
 * Dialog that hosts a routed fragment. Once the activity is created, it reads three string
 * arguments and shows the first as the toolbar title. It then builds a route request from all
 * three and adds the resolved fragment to its container. The binding is assigned in createBinding,
 * so onActivityCreated relies on that having run first. Every dismissal, whether from the
 * toolbar's navigation button or otherwise, reports result code 1 through sendDismissResult.
 */
package app.ui.dialog.container

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.base.core.ui.dialog.BaseDialogFragment
import app.client.main.databinding.DialogContainerBinding
import app.crash.handler.WindowStyler
import app.download.listener.RouteNavigator
import com.dlsj.ydqxz.R
import com.app.util.StringDecoder

open class ContainerDialogFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ContainerDialogFragment {
            return ContainerDialogFragment()
        }
        @JvmField
        val fragmentTag: String = StringDecoder.decodeString(byteArrayOf(), 189)
    }

    /**
     * Set in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogContainerBinding

    @JvmField
    var title: String = ""
    @JvmField
    var subtitle: String = ""
    @JvmField
    var detail: String = ""

    
    override fun getDialogHeightPercent(): Int = 49

    
    override fun getBackgroundDrawable(): Drawable {
        // The non-null assertion throws if the resource lookup returns null.
        return ResourcesCompat.getDrawable(resources, android.R.color.white, null)!!
    }

    
    override fun getTheme(): Int {
        return R.style.qql
    }

    
    override fun getDialogGravity(): Int = -1

    
    override fun getDialogSoftInputMode(): Int {
        return -1
    }

    
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DialogContainerBinding.inflate(inflater, container, false)
        return binding
    }

    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.let { WindowStyler.setTransparentBars(it) }
        // getString with a default yields an empty string when the key is absent. When the
        // arguments are null, the safe call gives null, and toString turns that into the text
        // "null".
        title = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 48), "").toString()
        subtitle = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 80), "").toString()
        detail = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 82), "").toString()

        binding.toolbar.title = "${title}"
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Note the mapping: subtitle becomes the path, title the group and detail the label.
        val request = RouteNavigator.RouteRequest(
            path = subtitle,
            group = title,
            label = detail
        )

        val fragment = RouteNavigator.navigateToService(requireContext(), request)

        // Adaugă fragmentul rutei în container
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(binding.container.id, fragment, StringDecoder.decodeString(byteArrayOf(), 237))
        transaction.commit()
    }

    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sendDismissResult(1)
    }


}
