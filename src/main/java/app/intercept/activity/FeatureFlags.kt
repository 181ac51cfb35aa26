/*
 * Defines four yes-or-no queries about feature access and app state, plus two fixed answers.
 * DenyAllFlags returns false for every query and AllowAllFlags returns true for every query. The
 * companion hands out one shared, lazily built instance of each, and DEFAULT is the deny-all one.
 */
package app.intercept.activity

/**
 * 特性开关接口
 */
interface FeatureFlags {
    /**
     * 共用实例，延迟创建并缓存
     */
    companion object {
        /**
         * The object is built on the first read of DEFAULT, and later reads return that same
         * object. Kotlin's lazy synchronizes this first creation by default.
         */
        private val denyAllLazy = lazy { DenyAllFlags() }
        private val allowAllLazy = lazy { AllowAllFlags() }

        /**
         * 默认状态：拒绝任何请求
         */
        val DEFAULT: FeatureFlags get() = denyAllLazy.value

        /**
         * 允许任何请求
         */
        val allowAll: FeatureFlags get() = allowAllLazy.value
    }

    /**
     * 特性是否可用
     *
     * @return true 表示允许访问特性，false 表示不允许访问
     */
    fun isAllowed(): Boolean

    /**
     * 应用是否在前台
     *
     * @return true 表示应用在前台
     */
    fun isForeground(): Boolean

    /**
     * 管控状态标记
     *
     * @return 是否为管控状态
     */
    fun isRestricted(): Boolean

    /**
     * 是否启用了模拟环境防护机制
     *
     * @return 是否启用了模拟环境防护机制
     */
    fun isSecure(): Boolean

    /**
     * 拒绝任何请求的特性开关实现
     */
    class DenyAllFlags : FeatureFlags {
        /**
         * Because every answer is false, a caller holding DEFAULT sees the feature denied and the
         * app not in the foreground.
         */
        override fun isAllowed(): Boolean = false
        override fun isForeground(): Boolean = false
        override fun isRestricted(): Boolean = false
        override fun isSecure(): Boolean = false
    }

    /**
     * 允许任何请求的特性开关实现
     */
    class AllowAllFlags : FeatureFlags {
        /**
         * Every answer here is true, so isRestricted also reports the restricted state.
         */
        override fun isAllowed(): Boolean = true
        override fun isForeground(): Boolean = true
        override fun isRestricted(): Boolean = true
        override fun isSecure(): Boolean = true
    }
}
