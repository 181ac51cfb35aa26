/*
 * Holds a target and its class and calls methods by name through reflection. Each call's return
 * value is wrapped in a new Reflector, so calls chain and get() reads the latest result. Lookup
 * walks declared methods from the class up through its superclasses, making each one it finds
 * accessible. It then falls back to public methods.
 */
package app.binding.layout.sdk.reflect

import java.lang.reflect.Method
import java.lang.reflect.Modifier

/** Calls methods by name through reflection: on an object, or statically on a class named at run time. */
class Reflector private constructor(private val target: Any?, private val type: Class<*>) {

    /** The value that the last call answered. */
    fun get(): Any? = target

    /** Calls [name] with [args], choosing the method whose parameters accept them. */
    fun call(name: String, args: Array<Any>): Reflector {
        val method = findMethod(name, args)
        return wrap(method.invoke(receiver(method), *args))
    }

    /** Calls the method [name] declared with [types]. */
    fun call(name: String, types: Array<Class<*>>, args: Array<Any>): Reflector {
        val method = findDeclared(name, types)
        return wrap(method.invoke(receiver(method), *args))
    }

    /**
     * Static methods get a null receiver. A Reflector from onClass has a null target, so from
     * there only static methods can be invoked.
     */
    private fun receiver(method: Method): Any? = if (Modifier.isStatic(method.modifiers)) null else target

    private fun findDeclared(name: String, types: Array<Class<*>>): Method {
        var c: Class<*>? = type
        while (c != null) {
            try {
                return c.getDeclaredMethod(name, *types).also { it.isAccessible = true }
            } catch (e: NoSuchMethodException) {
                c = c.superclass
            }
        }
        // Reached only when no class in the chain declares the method. getMethod also searches
        // public methods, including those from interfaces, and throws NoSuchMethodException if
        // none matches.
        return type.getMethod(name, *types)
    }

    private fun findMethod(name: String, args: Array<Any>): Method {
        var c: Class<*>? = type
        while (c != null) {
            for (m in c.declaredMethods) {
                if (m.name == name && accepts(m.parameterTypes, args)) {
                    m.isAccessible = true
                    return m
                }
            }
            c = c.superclass
        }
        for (m in type.methods) {
            if (m.name == name && accepts(m.parameterTypes, args)) return m
        }
        throw NoSuchMethodException(type.name + "." + name)
    }

    /**
     * Matching checks only the argument count and instance types, and the first fit wins. For
     * example, an argument 5 fits both foo(int) and foo(Object), and whichever the class lists
     * first is called.
     */
    private fun accepts(params: Array<Class<*>>, args: Array<Any>): Boolean =
        params.size == args.size && params.indices.all { box(params[it]).isInstance(args[it]) }

    /**
     * Boxes primitive parameter types so that an argument boxed as Integer passes the isInstance
     * check for an int parameter.
     */
    private fun box(c: Class<*>): Class<*> = if (c.isPrimitive) (c.kotlin.javaObjectType) else c

    companion object {
        /**
         * A null result becomes a Reflector over Object with no target.
         */
        private fun wrap(value: Any?): Reflector = Reflector(value, value?.javaClass ?: Any::class.java)

        @JvmStatic
        fun on(target: Any): Reflector = Reflector(target, target.javaClass)

        @JvmStatic
        fun onClass(className: String): Reflector = Reflector(null, Class.forName(className))
    }
}
