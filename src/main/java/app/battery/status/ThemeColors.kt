/*
 * Turns theme attributes into colours: each colour getter resolves its attribute to a resource id
 * through getThemeAttrResourceId and loads that colour, or parses a decoded colour string when the
 * id is 0. getThemeColorResId returns the resource id itself, not a colour.
 */
package app.battery.status

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

object ThemeColors {
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        // The attribute is resolved twice, once for the test and once for the lookup.
        return if (getThemeAttrResourceId(context, R.attr.jb9) != 0) {
            ContextCompat.getColor(context, getThemeAttrResourceId(context, R.attr.jb9))
        } else {
            Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 111))
        }
    }

    /** Resolves a theme attribute to the resource id it points at, or 0. */
    @JvmStatic
    fun getThemeAttrResourceId(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        // With resolveRefs true, chained references are followed; an unset attribute, or one
        // holding a literal value instead of a resource reference, leaves resourceId 0.
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }

    @JvmStatic
    fun getAccentColor(context: Context): Int {
        return if (getThemeAttrResourceId(context, R.attr.xt7) != 0) {
            ContextCompat.getColor(context, getThemeAttrResourceId(context, R.attr.xt7))
        } else {
            Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 195))
        }
    }

    /** The theme's second colour (its accent), which the data text binding adapters use beside [getPrimaryColor]. */
    @JvmStatic
    fun getSecondaryColor(context: Context): Int = getAccentColor(context)

    @JvmStatic
    fun getThemeColor(context: Context): Int {
        return if (getThemeAttrResourceId(context, R.attr.cg5) != 0) {
            ContextCompat.getColor(context, getThemeAttrResourceId(context, R.attr.cg5))
        } else {
            Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 124))
        }
    }

    @JvmStatic
    fun getThemeColorResId(context: Context): Int {
        var primaryColor: Int = getThemeAttrResourceId(context, R.attr.jb9)
        if (primaryColor == 0) {
            // Falls back to a fixed colour resource, so the result is never 0.
            primaryColor = R.color.cgj
        }
        return primaryColor
    }
}
