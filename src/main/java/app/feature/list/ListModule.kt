/*
 * Provides a tab page, registered as a TypedItem service, with its title, icons, type constant and
 * the fragment shown for it. The title is read from the application's string resources through
 * AppState, and createFragment builds the fragment for the route returned by getRoutePath.
 */
package app.feature.list

import android.app.Application
import androidx.fragment.app.Fragment
import app.databinding.generated.item.TypedItem
import app.fragment.util.AppState
import app.fragment.util.FragmentHelper
import app.router.Router
import app.databinding.tabs.main.model.TabPage
import com.app.util.StringDecoder
import com.didi.drouter.annotation.Service
import com.dlsj.ydqxz.R
import com.mckj.annotations.IAARouter

@IAARouter
@Service(function = [TypedItem::class])
class ListModule : TabPage(0), TypedItem {

    override fun getTitle(): String
        = resolveTitle()

    fun resolveTitle(): String {
        val resources = AppState.application.resources
        return resources.getString(R.string.ha9)
    }

    fun getRoutePath(): String {
        return StringDecoder.decodeString(byteArrayOf(), 179)
    }

    fun getSubtitle(): String {
        return StringDecoder.decodeString(byteArrayOf(), 77)
    }

    fun getBadgeRes(): Int {
        return R.drawable.qut
    }

    fun resolveIcon(): Int {
        return R.drawable.hwq
    }

    /**
     * Item type and type are the same constant, 2502113.
     */
    override fun getItemType(): Int
        = getType()

    override fun getTitleRes(): Int {
        return getBadgeRes()
    }

    override fun getType(): Int
        = 2502113

    override fun createFragment(): Fragment {
        val context: Application = Router.getContext()
        // When FragmentHelper returns null, an empty Fragment is shown instead, so the caller
        // always gets a fragment.
        return FragmentHelper.createFragment(context, getRoutePath()) ?: Fragment()
    }

    override fun getIconRes(): Int {
        return resolveIcon()
    }
}
