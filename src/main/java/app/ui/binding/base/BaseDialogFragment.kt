/*
 * Base dialog fragment that shows a data-binding layout in a full-screen, transparent dialog that
 * cannot be cancelled. onCreateView inflates the binding and ties it to this fragment's lifecycle,
 * onViewCreated then calls initView, and onDestroy unbinds it. dismissWithResult sends an integer
 * to the emitter of a LifecycleAutoDisposer, which is created on first use, and then dismisses the
 * dialog. The inner FullScreenDialog sizes its window from the outer width and height and applies
 * the fullscreen layout flags again each time it starts.
 */
package app.ui.binding.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.rx.lifecycle.LifecycleAutoDisposer
import app.rx.lifecycle.LifecycleObservable
import java.util.LinkedHashMap

open class BaseDialogFragment<B : ViewDataBinding> constructor(@LayoutRes private val layoutId: Int) :
    AppCompatDialogFragment() {
    /**
     * FullScreenDialog.onCreate reads these two values to size the window, and FILL_PARENT makes
     * it cover the whole screen.
     */
    private val width: Int = WindowManager.LayoutParams.FILL_PARENT
    private val height: Int = WindowManager.LayoutParams.FILL_PARENT

    /**
     * Emptied in onDestroyView through clearViewCache, so cached views do not outlive the
     * fragment's view.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private var lifecycleObservable: LifecycleObservable<Any>? = null

    lateinit var binding: B
        /**
         * Assigned in onCreateView, so reading it before that point throws
         * UninitializedPropertyAccessException.
         */
        private set

    fun dismissWithResult(result: Int) {
        // The holder is created on the first call and reused on later calls.
        if (lifecycleObservable == null) {
            lifecycleObservable = LifecycleAutoDisposer(this)
        }
        lifecycleObservable?.apply {
            // Only deliver the result while the subscriber is still attached
            val emitter = observable?.emitter
            // If there is no emitter, or it is disposed, the result is dropped but the dialog is
            // still dismissed.
            if (emitter != null && !emitter.isDisposed()) {
                emitter.observer.onNext(result)
            }
        }
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }


    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun initView() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no context, the default dialog from super is used, and it gets none of the
        // full-screen setup or the cancel rules.
        return context?.let {
            (FullScreenDialog(it, theme)).apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                // The fragment flag is set as well, because DialogFragment applies its own
                // isCancelable to the dialog and would otherwise override setCancelable.
                this@BaseDialogFragment.isCancelable = false
            }
        } ?: run {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        // Clearing lifecycleOwner stops the binding from holding on to this fragment.
        binding.lifecycleOwner = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    inner class FullScreenDialog constructor(
        context: Context, theme: Int
    ) : AppCompatDialog(context, theme) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setLayout(width, height)
                it.setClipToOutline(true)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }

        override fun onStart() {
            super.onStart()
            window?.let {
                // These settings are applied again on every start, so they still hold when the
                // dialog is shown again.
                it.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lp = it.attributes
                    lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    it.attributes = lp
                }
                // Removes the decor's padding so the content reaches the edges of the window.
                it.decorView.setPadding(0, 0, 0, 0)
            }
        }
    }
}
