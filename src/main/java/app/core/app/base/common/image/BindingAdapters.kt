/*
 * Data Binding adapters that map custom XML attributes onto views: visibility, activation and
 * selection flags, theme-based text colors, enabled-state backgrounds, a vertical RecyclerView
 * setup, and image loading through the request manager from CacheFactory.with. Generated binding
 * code calls each function when its bound value is set, and the functions share no state. The two
 * image loaders log and return without loading if the request manager cannot be obtained.
 */
package app.core.app.base.common.image

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.util.StringDecoder

import app.glide.config.CacheFactory

import app.battery.status.ThemeColors

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.client.core.ui.util.log.Logger2


@BindingAdapter("isActive")
fun setIsActive(view: View, isActive: Boolean) {
    view.isActivated = isActive
}

@BindingAdapter("isDataHintColor")
fun setIsDataHintColor(view: TextView, isDataTextColor: Boolean) {
    // True uses the theme's secondary color; false uses a fixed parsed color rather than a theme
    // color.
    val color = if (isDataTextColor) {
        ThemeColors.getSecondaryColor(view.context)
    } else {
        Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 186))
    }
    view.setTextColor(color)
}

@BindingAdapter(value = ["bindVerticalLayout", "stackFromEnd"], requireAll = false)
fun bindVerticalLayout(view: RecyclerView, adapter: RecyclerView.Adapter<*>?, stackFromEnd: Boolean = false) {
    // With requireAll = false, either attribute may be absent. A null adapter leaves the
    // RecyclerView untouched, so the layout manager and animator are installed only once an
    // adapter arrives.
    adapter ?: return

    val layoutManager = LinearLayoutManager(view.context)
    layoutManager.stackFromEnd = stackFromEnd
    layoutManager.orientation = RecyclerView.VERTICAL

    view.layoutManager = layoutManager
    view.itemAnimator = DefaultItemAnimator()
    view.adapter = adapter
    view.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
}

/**
 * Data Binding picks between this and the Int overload of android:src by the bound value's type.
 */
@BindingAdapter("android:src")
fun setSrcBitmap(view: ImageView, src: Bitmap) {
    view.setImageBitmap(src)
}

@BindingAdapter(value = ["enable", "enableBackground", "disEnableBackground"],requireAll = false)
fun setEnableBackground(view: View, isEnable: Boolean,@DrawableRes enableBackground: Int=0,@DrawableRes disEnableBackground: Int=0) {
    // A missing attribute arrives as 0, and setBackgroundResource(0) removes the background
    // instead of setting one.
    if (isEnable) {
        view.setBackgroundResource(enableBackground)
    } else {
        view.setBackgroundResource(disEnableBackground)
    }
}

@BindingAdapter(
    value = ["url", "circle", "corners", "leftTopCorners", "leftBottomCorners", "rightBottomCorners", "rightTopCorners",
    "defResId", "errResId", "thumbnail"],
    requireAll = false
)
/**
 * errResId defaults to defResId, so the placeholder is also shown when loading fails.
 */
fun loadImage(
    view: ImageView,
    url: String?,
    circle: Boolean = false,
    corners: Int = 0,
    leftTopCorners: Int = 0,
    leftBottomCorners: Int = 0,
    rightBottomCorners: Int = 0,
    rightTopCorners: Int = 0,
    @DrawableRes defResId: Int = 0,
    @DrawableRes errResId: Int = defResId,
    thumbnail: Float = 1f
) {
    // Returns before any request when the view's Activity is already destroyed. Contexts that are
    // not an Activity skip this check.
    val activity: Activity? = if (view.context is Activity) view.context as Activity else null
    if (activity != null) {
        if (activity.isDestroyed) {
            return
        }
    }
    // Fallback transformation that follows the view's scale type
    val scaleTransformation = when (view.scaleType) {
        ImageView.ScaleType.FIT_CENTER -> FitCenter()
        ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
        else -> CenterCrop()
    }
    val requestManager = runCatching { CacheFactory.with(view) }
        .getOrElse {
            Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 123) + it.message)
            return
        }

    // Exactly one transformation is used, picked in order. Circle wins over everything, then a
    // positive uniform corners value, then any positive per-corner value. For example,
    // circle=false, corners=0, leftTopCorners=8 selects RoundedCornersTransformation. With nothing
    // set, the scale-type transformation keeps the loaded image consistent with how the view
    // itself would scale.
    val transformations = when {
        circle -> arrayOf(CircleCrop())
        corners>0 -> arrayOf(RoundedCorners(corners))
        corners > 0 || leftTopCorners > 0 || leftBottomCorners > 0 || rightTopCorners > 0 || rightBottomCorners > 0 -> arrayOf(
            RoundedCornersTransformation(
                view.context,
                leftTopCorners,
                leftBottomCorners,
                rightTopCorners,
                rightBottomCorners
            )
        )
        else -> arrayOf(scaleTransformation)
    }
    requestManager.load(url)
        .transform(*transformations)
        .placeholder(defResId)
        .error(errResId)
        .into(view)
}

@BindingAdapter("isAnimGone")
fun setAnimGone(view: View, isGone: Boolean) {
    val visibility = if (isGone) View.GONE else View.VISIBLE
    // Animates only on a real change, so rebinding the same value starts no transition.
    // beginDelayedTransition must run before the visibility change so the parent can capture the
    // starting state.
    if (view.visibility != visibility) {
        val parent = view.parent
        if (parent is ViewGroup) {
            TransitionManager.beginDelayedTransition(parent)
        }
        view.visibility = visibility
    }
}

@BindingAdapter("isGone")
fun setIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isSelected")
fun setIsSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter(
    value = ["imageFromUrl", "circleCrop","placeHolder"],
    requireAll = false
)
fun setImageFromUrl(view: ImageView, url: String?, circleCrop: Boolean? = false, placeHolder: Drawable?) {
    // Null or empty urls skip the loader and show placeHolder directly. A null placeHolder clears
    // the image.
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(placeHolder)
        return
    }

    val requestManager = runCatching { CacheFactory.with(view) }
        .getOrElse {
            Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 150) + it.message)
            return
        }

    var request = requestManager.load(url)
    // The placeholder is applied for both the loading and error states only when one is provided.
    if (placeHolder != null) {
        request = request.placeholder(placeHolder).error(placeHolder)
    }
    (if (circleCrop == true) request.circleCrop() else request.dontTransform())
        .into(view)
}

@BindingAdapter("android:src")
fun setSrcResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}
@BindingAdapter("isDataTextColor")
fun setIsDataTextColor(view: TextView, isDataTextColor: Boolean) {
    // True selects the theme's primary color and false the secondary one, the same secondary color
    // used by isDataHintColor.
    val color = if (isDataTextColor) {
        ThemeColors.getPrimaryColor(view.context)
    } else {
        ThemeColors.getSecondaryColor(view.context)
    }
    view.setTextColor(color)
}
