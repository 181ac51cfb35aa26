package app.databinding5.dirtyFlags.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * The data-bound fragment with its view model: inflates [getLayoutId] into [binding], then shows the loading
 * state, binds the views, reads the arguments and loads the data and starts observing the view model.
 */
abstract class BindingFragment<T : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: T

    val viewModel: VM by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    open fun showLoadingView() {}

    open fun bindViews() {}

    open fun initView() {}

    open fun readArguments() {}

    open fun initData() {}

    open fun observeViewModel() {}

    open fun observeData() {}

    open fun observeLoading() {}

    open fun onDataReady() {}

    /** Reads the arguments and loads the data again (after a failed load). */
    open fun retry() {
        readArguments()
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        showLoadingView()
        bindViews()
        initView()
        readArguments()
        initData()
        observeViewModel()
        observeData()
        observeLoading()
        onDataReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }
}
