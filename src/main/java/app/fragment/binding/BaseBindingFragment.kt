/*
 * Inflates a subclass's layout through data binding and connects it to a view model. Observers
 * shown here show or dismiss the loading dialog and can finish the activity. The binding is
 * assigned in createView and the view model is built on first access. Observers are tied to the
 * view lifecycle so they stop with the view, and onDestroyView releases the binding.
 */
package app.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.fragment2.BaseDialogFragment
import com.app.util.StringDecoder

abstract class BaseBindingFragment<T : ViewDataBinding,VM:BaseViewModel> : BaseDialogFragment() {
    /**
     * Assigned in createView; reading it before then throws.
     */
    lateinit var binding: T
    /**
     * createViewModel runs once, at first access, which is at the latest in observeViewModel.
     */
    val viewModel: VM by lazy { createViewModel() }
    abstract fun createViewModel(): VM
    @LayoutRes
    abstract fun getLayoutResId(): Int
    override fun getLayoutId(): Int = 0
    override fun clearViewCache() {}

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false, so the container only supplies layout params and the returned
        // root is attached by the caller.
        binding = DataBindingUtil.inflate(inflater,getLayoutResId(),container,false)
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding is read right after this, so the superclass call must already have run
        // createView.
        val view= super.onCreateView(inflater, container, savedInstanceState)
        // Lets layout expressions observe LiveData, and stops those updates once the view is
        // destroyed.
        binding.lifecycleOwner=viewLifecycleOwner
        observeViewModel()
        return view
    }

    open fun observeViewModel() {
        // Only a true value finishes the activity; false is ignored.
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            if (it) activity?.finish()
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                showLoading(state.message)
            } else {
                dismissLoading()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against a view destroyed before createView assigned the binding.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner=null
        }
    }

    companion object {
        @JvmField
        val argumentKey: String = StringDecoder.decodeString(byteArrayOf(), 141)
    }

}
