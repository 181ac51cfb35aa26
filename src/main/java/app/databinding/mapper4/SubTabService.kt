/*
 * Registers a second tab page with DRouter under ConsentService, built like FeatureTabService but
 * with its own title, drawables and type code 10088. It does not override getPosition, so its
 * position comes from TabPage. createFragment falls back to an empty Fragment when FragmentHelper
 * yields null, and getItemType mirrors getType.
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
class SubTabService: TabPage(0),ConsentService {
    companion object{
        init{
            StringDecoder.decodeString(byteArrayOf(),59)
        }
    }
    override fun createFragment():Fragment{return FragmentHelper.createFragment(Router.getContext(),StringDecoder.decodeString(byteArrayOf(),125))?:Fragment()}// 返回指定标签的Fragment，创建失败时返回空Fragment

    override fun getTitle():String{return AppState.application.resources.getString(R.string.drg)}// 返回标签页的标题

    override fun getType():Int{return 10088}// TabPage的类型

    override fun getTitleRes():Int{return R.drawable.x_r}// drawable资源ID

    override fun getIconRes():Int{return R.drawable.jcy}// 图标的资源ID

    override fun getItemType():Int{
        return getType()
    }
}
