/*
 * Supplies one tab page to a DRouter service lookup: the class extends TabPage with 0 and is
 * registered under ConsentService, so the router can find it through that interface. The host then
 * asks it for a fragment, a title string, two drawables and a type code. getItemType reuses
 * getType, so both always report 10086.
 */
package app.databinding.mapper4

import androidx.fragment.app.Fragment
import app.databinding.generated.service.ConsentService
import app.fragment.util.AppState
import app.fragment.util.FragmentHelper
import app.router.Router
import app.databinding.tabs.main.model.TabPage
import com.app.util.StringDecoder
import com.didi.drouter.annotation.Service
import com.dlsj.ydqxz.R
import com.mckj.annotations.IAARouter

@IAARouter@Service(function = [ConsentService::class])
class FeatureTabService: TabPage(0),ConsentService {
    companion object{
        init{
            StringDecoder.decodeString(byteArrayOf(),164)
        }
    }
    override fun createFragment():Fragment{return FragmentHelper.createFragment(Router.getContext(),StringDecoder.decodeString(byteArrayOf(),133))?:Fragment()}// 返回指定标签的Fragment，创建失败时返回空Fragment

    /**
     * The title is read from the application resources on every call, not cached.
     */
    override fun getTitle():String{return AppState.application.resources.getString(R.string.dvc)}// 返回标签页的标题

    override fun getType():Int{return 10086}// TabPage的类型

    /**
     * The position is pinned to 0 here, while SubTabService leaves it to TabPage.
     */
    override fun getPosition():Int{return 0}// 标签页的位置

    override fun getTitleRes():Int{return R.drawable.j84}// drawable资源ID

    override fun getIconRes():Int{return R.drawable.mbg}// 图标的资源ID

    override fun getItemType():Int{
        return getType()
    }}// 返回标签项的类型
