/*
 * Singleton function object returning a new SharedInstance on each invocation.
 */
package app.iconmap

object SharedInstanceFactory : () -> SharedInstance {
    override fun invoke(): SharedInstance {
        return SharedInstance()
    }
}
