// Stand-in for the user service (outside sign-in service, not available here): no user is signed in.
package app.core.base.service.user.tools

class ConsentTools private constructor() {

    /** A signed-in user, known by its id. */
    class User(private val uid: String) {
        fun getUid(): String = uid
    }

    /** The signed-in user; without the sign-in service there is none. */
    fun getCurrentUser(): User? = null

    companion object {
        private val instance = ConsentTools()

        @JvmStatic
        fun getInstance(): ConsentTools = instance
    }
}
