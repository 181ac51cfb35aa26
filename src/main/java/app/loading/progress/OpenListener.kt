/*
 * Hosts a child screen chosen by position: it reads a position and url from its arguments, shows a
 * progress bar and asks its view model to load a user name. It then watches the shared SDK
 * initialization status. When the status is true it hides the progress bar and adds the view
 * model's fragment for that position, and when it is false it starts the SDK with the view model's
 * cached name.
 */
package app.loading.progress

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.crypto.aes.FragmentNavigator
import app.databinding5.dirtyFlags.base.binding.BindingFragment
import app.dp.init.SdkInitializer
import app.fontscale.ui.FragmentBinding
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class OpenListener : BindingFragment<FragmentBinding, NewsFragment>() {

    private var position = 0
    private var url = ""

    override fun getLayoutId(): Int = R.layout.pey

    /**
     * The child fragment goes through childFragmentManager into container ef1, so it lives and is
     * destroyed with this fragment.
     */
    private fun showFragment() {
        binding.progressBar.visibility = View.GONE

        val fragment = viewModel.createFragment(position)
        FragmentNavigator.addFragment(childFragmentManager, fragment, R.id.ef1)
    }

    override fun readArguments() {
        // With no arguments, or a missing key, position keeps its current value, 0 by default.
        position = arguments?.getInt(StringDecoder.decodeString(byteArrayOf(), 67), position) ?: position
        url = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 37), "") ?: ""
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadUserName()
    }

    override fun createViewModel(): NewsFragment {
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        val viewModel = ViewModelProvider(this)[NewsFragment::class.java]
        return viewModel
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, so showFragment
     * never touches a dead binding.
     */
    override fun observeLoading() {
        // Show the content once the SDK is ready, otherwise start it first
        SdkInitializer.instance.initStatus.observe(viewLifecycleOwner, Observer<Boolean> { isSdkInit ->
            if (isSdkInit) {
                showFragment()
            } else {
                // Passes cachedName as it stands at this moment.
                SdkInitializer.instance.startSdk(requireContext(), viewModel.cachedName)
            }
        })
    }

    override fun onDataReady() {

    }

    companion object {

        @JvmField
        val coldIndex: String = StringDecoder.decodeString(byteArrayOf(), 105)

        private val HMD362: String = StringDecoder.decodeString(byteArrayOf(), 250)

        private val GPS7: String = StringDecoder.decodeString(byteArrayOf(), 81)

        /**
         * Arguments are set before the fragment is attached, so readArguments can read them later.
         */
        fun newInstance(position: Int, url: String): OpenListener {
            val args = Bundle().apply {
                putInt(StringDecoder.decodeString(byteArrayOf(), 136), position)
                putString(StringDecoder.decodeString(byteArrayOf(), 24), url)
            }
            return OpenListener().apply {
                arguments = args
            }
        }
    }
}
