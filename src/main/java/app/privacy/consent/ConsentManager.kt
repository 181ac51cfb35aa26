package app.privacy.consent

import androidx.fragment.app.FragmentActivity

/** A screen that runs the consent checks, its activity reached as getActivity2(). */
interface ConsentManager {

    fun getActivity2(): FragmentActivity

    /** The consent service's state for this screen: -1 while no consent service is registered (as [OpenListener.status] answers then). */
    fun getStatusCode(): Int = -1
}
