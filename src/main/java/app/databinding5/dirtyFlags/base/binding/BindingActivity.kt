package app.databinding5.dirtyFlags.base.binding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * The data-bound activity with its view model: sets [getLayoutId] as the content into [binding], makes the
 * [viewModel], then runs the steps in order: the intent and saved state (handleIntent, setupContent, onInitView),
 * the window and views (setupWindow, setupViews, setupListeners), then the observers and the end of the start
 * (observeViewModel, onLayoutReady, onPostCreate).
 */
abstract class BindingActivity<T : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var binding: T

    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    open fun handleIntent(savedInstanceState: Bundle?) {}

    open fun setupContent(savedInstanceState: Bundle?) {}

    open fun onInitView(savedInstanceState: Bundle?) {}

    open fun setupWindow() {}

    open fun setupViews() {}

    open fun setupListeners() {}

    open fun observeViewModel() {}

    open fun onLayoutReady() {}

    open fun onPostCreate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel = createViewModel()
        handleIntent(savedInstanceState)
        setupContent(savedInstanceState)
        onInitView(savedInstanceState)
        setupWindow()
        setupViews()
        setupListeners()
        observeViewModel()
        onLayoutReady()
        onPostCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized) binding.unbind()
    }
}
