// Stand-in for the membership (VIP) service (outside the app's account and billing service, not available here): the user is never a member.
package app.ui.fragments.session

/** The signed-in user's membership and the news list's ad spacing; without the service, no one is a member. */
class UserSession private constructor() {

    /** Whether the user has paid for membership: always unpaid here. */
    fun isVip(): Boolean = false

    /** How many list rows come before the first ad row. */
    fun firstPageSize(): Int = FIRST_PAGE_SIZE

    /** How many list rows come between two ad rows after the first. */
    fun nextPageSize(): Int = NEXT_PAGE_SIZE

    companion object {
        private const val FIRST_PAGE_SIZE = 3
        private const val NEXT_PAGE_SIZE = 5
        private val session = UserSession()

        @JvmStatic
        fun current(): UserSession = session
    }
}
