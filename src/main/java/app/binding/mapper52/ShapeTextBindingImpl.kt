/*
 * Binds a TimeViewModel's time text to a subtitle TextView and gives the title TextView a rounded
 * rectangle background built from a ShapeConfig. Setters and LiveData change callbacks mark bits
 * in dirtyFlags under a lock, and the base binding later calls executeBindings. That method takes
 * and clears the bits, then refreshes only the parts those bits select. Bit 1 is the LiveData, bit
 * 2 is the view model and bit 4 is a full refresh.
 */
package app.binding.mapper52

import android.app.Application
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.binding.mapper5.BindingIds
import app.core.AppHolder
import app.core.ShapeType
import app.shape.config.ShapeConfig
import app.ui.fragment.timer.TimeViewModel
import app.util.Logger2
import com.zenrevo.util.view.AutoStateInsetView
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class ShapeTextBindingImpl : ItemViewBinding {

    /**
     * Starts with every bit set, so the first executeBindings refreshes both the text and the
     * background.
     */
    private var dirtyFlags: Long = -1
    private val rootLayout: ConstraintLayout

    /**
     * Sorts the inflated views into 7 slots: 0 is the root, 1 and 2 are the text views, and the
     * ids in sViewsWithIds fill slots 3 to 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds))
    /**
     * The 1 passed to super reserves one observed field, which is the LiveData registered at local
     * id 0.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[6] as FrameLayout?, bindings[4] as AutoStateInsetView?, bindings[2] as TextView?, bindings[1] as TextView?, bindings[3] as View?, bindings[5] as View?) {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun setViewModel(viewModel: TimeViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(BindingIds.viewModel)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns 4 rather than OR-ing it in, but bit 4 alone still passes the dirty7
            // check, so the text is refreshed too.
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?) = if (BindingIds.viewModel == variableId) {
        this.setViewModel(value as TimeViewModel?)
        true
    } else false

    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so changes that arrive during binding set
        // fresh bits for the next pass.
        val dirtyFlags = synchronized(this) {
            dirtyFlags.also { this.dirtyFlags = 0L }
        }

        val viewModel = viewModel
        // Any of the three bits re-reads the LiveData. For example, after setViewModel alone the
        // flags are 0x2, so the text updates and the background is left as it is.
        val dirty7 = dirtyFlags and 7
        val time = if (dirty7 != 0L) {
            val timeLiveData = viewModel?.timeLiveData
            // Registers the current LiveData at local id 0, so later value changes reach
            // onFieldChange. A null view model registers null.
            updateLiveDataRegistration(0, timeLiveData)
            timeLiveData?.value
        } else null

        // The background depends on no variable, so it is built only on a full refresh.
        if (dirtyFlags and 4L != 0L) {
            val view: View = titleText
            val shapeConfig = ShapeConfig(ShapeType.RECTANGLE)
            val settings = shapeConfig.settings
            // The Application is cached in AppHolder, so the reflective lookup runs only while
            // nothing is stored. If both accessors fail, an IllegalStateException is thrown.
            var application: Application? = AppHolder.application
            if (application == null) {
                // No application stored yet: obtain it through the hidden framework accessors
                Logger2.debug("DrawableBuilder", "reflectContext called")
                application = try {
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                    }
                }
                AppHolder.application = application
            }
            val resources: Resources = application!!.resources
            // Converts 8dp to pixels; at density 2.0 the radius is 16px.
            settings.cornerRadius = 8.0f * resources.displayMetrics.density
            val colorString = StringDecoder.decodeString(byteArrayOf(), 61)
            // If the string is empty or fails to parse, the color stays 0.
            var color = 0
            if (colorString.isNotEmpty()) {
                try {
                    color = Color.parseColor(colorString.trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            shapeConfig.settings.color = color
            val drawableSettings = shapeConfig.settings
            val drawable = GradientDrawable()
            drawable.setColor(drawableSettings.color)
            val radius = drawableSettings.cornerRadius
            if (radius != 0.0f) {
                drawable.cornerRadius = radius
            }
            drawable.shape = drawableSettings.shape
            view.background = drawable
        }

        if (dirty7 != 0L) TextViewBindingAdapter.setText(subtitleText, time)
    }

    /**
     * Only local id 0, the time LiveData, is handled; any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int) = if (localFieldId != 0) false else onChangeData(any as MutableLiveData<String>?, fieldId)

    /**
     * Only a whole-object change marks bit 1. Returning true tells the base binding that a rebind
     * is needed.
     */
    private fun onChangeData(any: MutableLiveData<String>?, fieldId: Int) = if (fieldId == BindingIds._all) {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        true
    } else false

    private companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.y1i, 6);put(R.id.fuu, 4);put(R.id.anm, 3);put(R.id.sz1, 5) }
        private val INCLUDES: ViewDataBinding.IncludedLayouts? = null
    }
}
