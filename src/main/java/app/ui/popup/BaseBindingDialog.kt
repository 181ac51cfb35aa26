/*
 * A dialog fragment base that builds its content from the generic binding type by reflection, then
 * configures the dialog window from overridable properties. Android calls onCreateView first,
 * which sets binding. onViewCreated then locks cancelling if isNonCancelable is true, applies
 * gravity, size, background and animation, and sets viewReady, which stays true until
 * onDestroyView. On dismiss, dismissListener is notified once and then cleared.
 */
package app.ui.popup

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.ui.base.util.getFragmentColor
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseBindingDialog<Binding : ViewDataBinding> : DialogFragment(),
    View.OnClickListener {

    /**
     * Exposed through isViewReady and true only between onViewCreated and onDestroyView, so
     * callers can tell whether binding belongs to a live view.
     */
    private var viewReady = false
    lateinit var binding: Binding
    var dismissListener: DialogCallback? = null

    /**
     * Lazy, so the colour is resolved on first use while the fragment is attached, not at
     * construction.
     */
    private val backgroundLazy = lazy {
        ColorDrawable(getFragmentColor(this, R.color.xw3))
    }

    // Inflates the binding class given as the generic argument through its static inflate method
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Reads the type argument from the immediate superclass, so a subclass must extend
        // BaseBindingDialog directly with a concrete binding class.
        val type = javaClass.genericSuperclass as ParameterizedType

        return try {
            val bindingClass = type.actualTypeArguments[0] as Class<*>

            // Looks up a static method, named by the decoded string, that takes a LayoutInflater,
            // a nullable ViewGroup and a primitive boolean.
            val inflateMethod = bindingClass.getDeclaredMethod(
                StringDecoder.decodeString(ByteArray(0), 143),
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The receiver is null because the method is static, and false keeps the root detached
            // from container so the dialog can attach it.
            @Suppress("UNCHECKED_CAST")
            binding = inflateMethod.invoke(null, inflater, container, false) as Binding
            // viewLifecycleOwner is available inside onCreateView, so observed data in the binding
            // follows the view's lifecycle rather than the fragment's.
            binding.setLifecycleOwner(viewLifecycleOwner)
            binding.root
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            null
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            null
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 keeps the default theme for the no-title style.
        setStyle(
            STYLE_NO_TITLE,
            0
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateBinding(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNonCancelable) configureDialog()
        applyWindowLayout()
        viewReady = true
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // The listener is cleared after it fires, so it runs at most once and is not retained
        // after dismissal.
        dismissListener?.onDialogDismissed()
        dismissListener = null
    }

    override fun onDestroyView() {
        viewReady = false
        super.onDestroyView()
    }

    open val isNonCancelable: Boolean
        get() = true

    fun isViewReady(): Boolean = viewReady

    open val gravity: Int
        get() = Gravity.CENTER

    private fun applyWindowLayout() {
        // There is no window when the fragment is not shown as a dialog, so nothing is applied
        // then.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(backgroundDrawable)

        val params = window.attributes
        params.gravity = gravity
        params.width = width
        params.height = height

        // A value of 0 keeps the window's own animations.
        if (animationStyle != 0) {
            params.windowAnimations = animationStyle
        }
        window.attributes = params
    }

    private fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    open val backgroundDrawable: Drawable
        get() = backgroundLazy.value

    open val width: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val animationStyle: Int
        get() = 0

    override fun onClick(view: View) {
    }

    // Consumes the back key so the dialog cannot be closed with it
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dlg: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returns true for both the down and the up back events, consuming them, and returns
            // false for every other key.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    abstract class DialogCallback {
        open fun onDialogDismissed() {}

        open fun onStart(baseDialog: BaseBindingDialog<*>, vararg args: Any?) {}

        open fun onStop(baseDialog: BaseBindingDialog<*>, vararg args: Any?) {}

        open fun onResume(baseDialog: BaseBindingDialog<*>, vararg args: Any?) {}
    }
}
