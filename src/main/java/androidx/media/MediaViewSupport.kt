package androidx.media

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide

/** Makes the media view of a native ad that brought none: an image view showing the ad's image. */
object MediaViewSupport {

    /** [displayType] 4 (the model layout) fits the whole image; the others fill the view. */
    @JvmStatic
    fun createView(context: Context, imageUrl: String, displayType: Int, owner: LifecycleOwner?): View {
        val view = ImageView(context)
        view.adjustViewBounds = true
        view.scaleType = if (displayType == 4) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        if (imageUrl.isNotEmpty()) {
            Glide.with(context).load(imageUrl).into(view)
        }
        return view
    }
}
