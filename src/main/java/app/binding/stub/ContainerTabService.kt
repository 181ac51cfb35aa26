/*
 * Registers a tab page as a TypedItem service and supplies its title, icons, sort index and a
 * fixed type. Its fragment is built on request by FragmentHelper from a decoded route.
 */
package app.binding.stub

import androidx.fragment.app.Fragment
import app.databinding.generated.item.TypedItem
import app.fragment.util.AppState
import app.fragment.util.FragmentHelper
import app.router.Router
import app.tabs.Tabs
import com.app.util.StringDecoder
import com.didi.drouter.annotation.Service
import com.dlsj.ydqxz.R
import com.mckj.annotations.IAARouter

@Service(function = [TypedItem::class])
@IAARouter
class ContainerTabService : Tabs.TabPage(0), TypedItem {
    companion object {
        // decoded once when the class is loaded
        init {
            StringDecoder.decodeString(byteArrayOf(), 105)
        }
    }

    /**
     * If the helper returns null, an empty Fragment is returned instead, so the tab still has a
     * page to show.
     */
    override fun createFragment(): Fragment {
        return FragmentHelper.createFragment(Router.getContext(),
            StringDecoder.decodeString(byteArrayOf(), 180)
        ) ?: Fragment()
    }

    override fun getTitle() = AppState.application.resources.getString(R.string.cbt)

    override fun getType(): Int {
        return 20010
    }

    override fun getSortIndex(): Int {
        return 0
    }

    override fun getNormalIconRes(): Int {
        return R.drawable.mdp
    }

    override fun getSelectedIconRes(): Int {
        return R.drawable.w8y
    }

    /**
     * The tab id is the type itself (20010), so the two values cannot drift apart.
     */
    override fun getTabId(): Int {
        return getType()
    }
}
