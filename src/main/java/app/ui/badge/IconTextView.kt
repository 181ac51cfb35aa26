/*
 * Holds an image, text, text colour resource and text size given through setters, and applies them
 * to a data-binding layout that it inflates into itself when attached to a window. Setters only
 * store values, so a change made while attached shows after the next attach. Detaching unbinds
 * that binding.
 */
package app.ui.badge

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.tabs.binding.ImageTextBinding
import com.dlsj.ydqxz.R

class IconTextView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    /**
     * Assigned only in onAttachedToWindow, so onDetachedFromWindow relies on an attach having run
     * first.
     */
    private lateinit var binding: ImageTextBinding
    private var image: Drawable? = null
    private var text: CharSequence = ""

    /**
     * Zero stands for no colour chosen.
     */
    @ColorRes
    private var textColor: Int = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.kep,
            this,
            true
        )
        // A colour left unset keeps the layout's own text colour
        if (textColor != 0) {
            val colorStateList = ContextCompat.getColorStateList(context, textColor)
            binding.titleText.setTextColor(colorStateList)
        }
        // A size of zero or less keeps the layout's own text size
        if (textSize > 0) {
            binding.titleText.textSize = textSize
        }
        binding.titleText.text = text
        binding.imageView.setImageDrawable(image)
        // Copies this view's selected state onto the inflated root at attach time.
        binding.root.isSelected = isSelected

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    /**
     * Zero stands for no size chosen; a positive value goes to the TextView's size setter, which
     * reads it as scaled pixels.
     */
    private var textSize = 0f


    /**
     * Stores the drawable only; a null image was never set, so the image view is cleared at
     * attach.
     */
    fun setImageResource(image: Drawable) {
        this.image = image
    }

    fun setText(text: CharSequence) {
        this.text = text
    }

    fun setTextColors(@ColorRes color: Int) {
        this.textColor = color
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }
}
