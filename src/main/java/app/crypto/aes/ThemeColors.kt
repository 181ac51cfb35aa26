package app.crypto.aes

import android.content.Context
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.dlsj.ydqxz.R

/**
 * 主题颜色工具类
 * 用于获取当前主题的颜色资源
 */
object ThemeColors {
    
    /**
     * 解析当前主题中的属性
     * @param context 上下文
     * @param attrRes 主题属性ID
     * @return 属性指向的资源ID，未解析到时为 0
     */
    @JvmStatic
    fun resolveThemeAttr(context: Context, attrRes: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue.resourceId
    }

    @JvmStatic
    fun getDefaultColorRes(context: Context): Int {
        val color = resolveThemeAttr(context, R.attr.jb9)
        return if (color == 0) R.color.tu3 else color
    }

    /** The theme's colour resource, under the name the list screens call. */
    @JvmStatic
    fun getThemeColorRes(context: Context): Int = getDefaultColorRes(context)

    @JvmStatic
    fun getThemeColor(context: Context): Int {
        return ContextCompat.getColor(context, getDefaultColorRes(context))
    }

}
