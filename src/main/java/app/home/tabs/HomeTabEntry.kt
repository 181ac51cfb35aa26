/*
 * Registers a home tab page as a TypedItem service. For its content, the tab asks FragmentHelper
 * for a fragment using a key from StringDecoder and falls back to an empty Fragment when none
 * comes back. Its title and icon come from app resources.
 */
package app.home.tabs

import android.app.Application
import android.content.res.Resources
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
class HomeTabEntry : TabPage(0), TypedItem {

    override fun getType(): Int {
        return 20002
    }

    override fun createFragment(): Fragment {
        val context: Application = Router.getContext()
        // When FragmentHelper returns null, a blank Fragment is returned instead, so callers never
        // receive null.
        return FragmentHelper.createFragment(context, StringDecoder.decodeString(byteArrayOf(), 207)) ?: Fragment()
    }

    override fun getTitleRes(): Int = R.drawable.lz0
    override fun getTitle(): String {
        val resources: Resources = AppState.application.resources
        return resources.getString(R.string.u0j)
    }

    override fun getIconRes(): Int = R.drawable.bhj

    override fun getPosition(): Int = 0

    /**
     * The tab id reuses getType, so changing the type value also changes the id.
     */
    override fun getTabId(): Int = getType()

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            StringDecoder.decodeString(byteArrayOf(), 15)
        }
    }
}
