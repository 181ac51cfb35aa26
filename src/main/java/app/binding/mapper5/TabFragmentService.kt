/*
 * Supplies one tab page to the router's service lookup under the TypedItem function, giving it a
 * title, a numeric type, icons and the fragment it shows. The value from getType also serves as
 * the item type and the tab id. The page fragment comes from FragmentHelper by a decoded tag, and
 * a plain Fragment is used when that returns null.
 */
package app.binding.mapper5

import androidx.fragment.app.Fragment
import app.databinding.generated.item.TypedItem
import app.fragment.util.FragmentHelper
import app.router.Router
import app.databinding.tabs.main.model.TabPage
import com.app.util.StringDecoder
import com.didi.drouter.annotation.Service
import com.dlsj.ydqxz.R
import com.mckj.annotations.IAARouter

@Service(function = [TypedItem::class])
@IAARouter
class TabFragmentService: TabPage(0), TypedItem {
    override fun getTitle(): String = getTitleText()
    /**
     * Item type and tab id both delegate here, so changing this number changes all three
     * identifiers together.
     */
    override fun getType(): Int = 90300
    override fun getItemType(): Int = getType()
    override fun getTabId(): Int = getType()

    override fun getTitleRes(): Int = unselectedIconRes
    override fun getIconRes(): Int = selectedIconRes
    fun getTitleText(): String = StringDecoder.decodeString(byteArrayOf(), 79)
    fun getSubtitle(): String = StringDecoder.decodeString(byteArrayOf(), 103)
    fun getFragmentTag(): String = StringDecoder.decodeString(byteArrayOf(), 56)

    // Falls back to an empty fragment when no page is registered for the tag
    override fun createFragment(): Fragment {
        var frag = FragmentHelper.createFragment(Router.getContext(), getFragmentTag())
        return frag ?: Fragment()
    }

    /**
     * Both icon properties are computed on each access; getIconRes returns this one, and
     * getTitleRes returns the other.
     */
    val selectedIconRes: Int get() = R.drawable.og2
    val unselectedIconRes: Int get() = R.drawable.pud

}
