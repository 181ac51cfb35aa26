/*
 * Resolves a Fragment for a channel key and passes it to a callback wrapped in a Resource.
 * loadFragment compares the key with one decoded constant: on a match, it replies synchronously
 * with a fragment already held by FragmentHost. Otherwise it launches a coroutine that looks up
 * the tab configuration through TabManager and awaits the fragment observable. Every path ends in
 * either a success Resource or one built from a message.
 */
package app.fragment.lookup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.state.event.Callback2
import app.state.event.Resource
import app.main.home.tabs.bar.TabManager
import app.ui.fragments.FragmentHost
import com.app.util.StringDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirstOrNull

class FragmentLookupViewModel : ViewModel() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(48, -114, 36, -17, 77, 115), 115)
    }

    /**
     * Chemin rapide : retourner directement un fragment existant.
     */
    private fun deliverFragment(
        activity: FragmentActivity,
        channelKey: String,
        callback: Callback2<Resource<Fragment>>
    ) {
        // The lookup uses index 0 and a decoded name, and ignores the activity and key arguments;
        // the callback runs before loadFragment returns.
        val cached = FragmentHost.Companion.getInstance().findFragment(
            0,
            StringDecoder.decodeString(byteArrayOf(123, -87, 111, -94, 14, -75), 183)
        )
        val result = if (cached != null) {
            Resource.Factory.success(cached)
        } else {
            Resource.Factory.create<Fragment>(
                message = StringDecoder.decodeString(byteArrayOf(-70, -41, 83, -23, 77, -59), 12)
            )
        }
        callback.accept(result)
    }

    /**
     * Chemin classique : creer/fetcher le fragment depuis la configuration des onglets.
     */
    private suspend fun fetchFragment(
        activity: FragmentActivity,
        channelKey: String
    ): Resource<Fragment> {
        val channelConfig = TabManager.getItemByType(channelKey)
        // An unknown key yields an error Resource without building any observable.
        val result = if (channelConfig == null) {
            Resource.Factory.create<Fragment>(
                message = StringDecoder.decodeString(byteArrayOf(-111, 19, -5, 98, 38, 50, 31), 247)
            )
        } else {
            val observable = TabManager.createFragmentObservable(activity, channelConfig)

            try {
                // Suspends until the first emission, or returns null if the observable completes
                // empty, which leads to the error branch below.
                val fragment = observable.awaitFirstOrNull()
                if (fragment != null) {
                    Resource.Factory.success(fragment)
                } else {
                    Resource.Factory.create(
                        message = StringDecoder.decodeString(byteArrayOf(105, -10, 55, 15, -36, -123), 184)
                    )
                }
            } catch (e: Throwable) {
                // Exceptions from creating or awaiting the fragment are turned into an error
                // Resource, so the callback is still invoked.
                e.printStackTrace()
                Resource.Factory.create(
                    message = StringDecoder.decodeString(byteArrayOf(-45, -52, 91, 5, -15, 15), 77)
                )
            }
        }
        // Repli si aucun resultat n'a ete produit
        return result ?: Resource.Factory.create(
            message = StringDecoder.decodeString(byteArrayOf(), 220)
        )
    }

    /**
     * API publique du ViewModel : dispatch selon le type de canal.
     */
    fun loadFragment(
        activity: FragmentActivity,
        channelKey: String,
        callback: Callback2<Resource<Fragment>>
    ) {
        if (channelKey == StringDecoder.decodeString(byteArrayOf(-110, -115, -66, -6, -30, 107), 133)) {
            deliverFragment(activity, channelKey, callback)
        } else {
            // Chemin asynchrone : suspendre dans une coroutine et rappeler avec le resultat
            activity.lifecycleScope.launch {
                // lifecycleScope runs on the main dispatcher and is cancelled when the activity is
                // destroyed, so the callback may never fire.
                val resource = fetchFragment(activity, channelKey)
                callback.accept(resource)
            }
        }
    }
}
