package app.core.app.base.common.image

import android.content.Context
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

/** Rounds each corner of the image by its own radius (pixels), given left top, left bottom, right top, right bottom: Glide's GranularRoundedCorners. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RoundedCornersTransformation(context: Context, leftTop: Int, leftBottom: Int, rightTop: Int, rightBottom: Int) =
    GranularRoundedCorners(leftTop.toFloat(), rightTop.toFloat(), rightBottom.toFloat(), leftBottom.toFloat())
