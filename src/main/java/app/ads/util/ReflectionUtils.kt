/*
 * Reflective helpers for reading a field and calling a static method that return null instead of
 * throwing.
 */
package app.ads.util

object ReflectionUtils {
    /**
     * 反射获取字段
     */
    fun <T> getField(target: Any?, cls: Class<*>, name: String): T? {
        // Only fields declared on cls itself are found, not inherited ones. The cast is unchecked,
        // so a wrong T only fails where the caller uses the value.
        return try {
            cls.getDeclaredField(name).run {
                isAccessible = true
                get(target)
            }
        } catch (e: Exception) {
            null
        } as T?
    }

    /**
     * 反射调用静态方法
     */
    fun <T> invokeStaticMethod(cls: Class<*>, methodName: String, argsType: Array<Class<*>>, vararg args: Any?): T? {
        return try {
            // argsType must match the declared parameter types exactly. A void method also yields
            // null.
            val method = cls.getDeclaredMethod(methodName, *argsType)
            method.isAccessible = true
            method.invoke(null, *args)
        } catch (e: Exception) {
            null
        } as T?
    }
}
