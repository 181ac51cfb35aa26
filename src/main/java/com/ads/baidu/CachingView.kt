/*
 * A view measured to the status bar height and the parent's width spec, which also memoizes
 * findViewById results by id until clearCache empties the map.
 */
package com.ads.baidu

import android.content.Context
import android.util.AttributeSet
import android.view.View

import app.crash.handler.WindowStyler

import java.util.LinkedHashMap

/**
 * findViewById() 在层级结构较深的布局上执行速度较慢, 且每次调用都会遍历视图树.
 * 此类使用 Map 缓存所有已成功查找过的 View, 后续对相同 ID 的查询会直接从内存中读取, 速度快
 * 重写onMeasure()返回一个自定义的高度
 */
class CachingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * 清除缓存的 View
     */
    fun clearCache() {
        viewCache.clear()
    }

    /**
     * 获取缓存的 View
     */
    fun getCachedView(id: Int): View? {
        // A miss calls findViewById and stores only a non-null result, so an absent id is searched
        // again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    /**
     * 重写onMeasure, 返回一个状态栏的高度的View
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight = WindowStyler.getStatusBarHeight(context)
        // The height spec is ignored; width follows getDefaultSize, so EXACTLY or AT_MOST 300
        // gives 300 and UNSPECIFIED gives suggestedMinimumWidth.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), desiredHeight)
    }
}
