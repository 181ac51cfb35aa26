package app.intercept.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.base.app.core.log.util.Logger2
import app.state.event.Callback2
import com.app.util.StringDecoder

/**
 * Activity 过滤中间件接口
 */
interface ActivityInterceptor {
    /**
     * 获取拦截的目标Activity类
     *
     * @return Activity类，如果不拦截特定Activity则返回null
     */
    fun getTargetClass(): Class<*>?

    /**
     * 处理拦截的Intent
     *
     * @param context Activity上下文
     * @param intent 原始Intent，可能为空
     * @return 处理结果的错误码
     */
    fun handleIntent(context: Context, intent: Intent?): Int

    /**
     * 异步预处理，默认直接回调 true
     *
     * @param context 上下文
     * @param callback 预处理结束后的回调
     */
    fun checkAsync(context: Context, callback: Callback2<Boolean>) {
        callback.accept(true)
    }

    /**
     * 处理兜底 Intent
     *
     * @param context Activity上下文
     * @param intent 原始Intent，可能为空
     * @return 处理结果的错误码
     */
    fun handleFallbackIntent(context: Context, intent: Intent?): Int

    /**
     * 检查是否需要执行拦截，默认不拦截
     *
     * @return true表示需要拦截，false表示不拦截
     */
    fun isEnabled(): Boolean = false

    /**
     * 过滤器默认禁用的实现
     */
    open class DisabledActivityInterceptor : ActivityInterceptor {
        override fun getTargetClass(): Class<Activity>? = null
        override fun handleIntent(context: Context, intent: Intent?): Int {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 50))
            return -1
        }
        override fun handleFallbackIntent(context: Context, intent: Intent?): Int {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 90))
            return -1
        }
    }
}
