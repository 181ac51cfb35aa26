/*
 * Home fragment that fills a RecyclerLayoutBinding. It titles the screen from the app name plus an
 * SdkManager value, and a title click runs FragmentClickListener. Three TabItem rows go into a
 * TextPairAdapter, and ItemClickHandler runs their onClick lambdas when a row is tapped. It then
 * registers ClsConsentCallBack with LifecycleBinder against the left frame. The right frame is
 * shown only when FragmentProvider returns a fragment to attach there.
 */
package app.binding.component

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.lazy.lifecycle.LifecycleBinder
import app.lazy.lifecycle.ViewActivityFinder
import app.fragment.util.AppState
import app.fragment.util.FragmentHelper
import app.databinding.layout.RecyclerLayoutBinding
import app.databinding.mapper4.BindingHelper
import app.router.tabs.model.TabItem
import app.ui.binding.base.BaseBindingFragment
import app.binding.ui.factory.FragmentProvider
import app.databinding.viewmodel.BaseViewModel
import app.feed.xml.NoticeConfig
import app.lazy.LazyRegistry
import app.binding.layout.SdkManager
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class ClsHomeFragment : BaseBindingFragment<RecyclerLayoutBinding, BaseViewModel>(R.layout.u6n) {

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun createViewModel(): BaseViewModel {
        val viewModelFactory = ViewModelProvider(this)

        // The provider is scoped to this fragment, so the same BindingHelper instance comes back
        // until the fragment is destroyed; returning it as BaseViewModel requires BindingHelper to
        // extend it.
        return viewModelFactory[BindingHelper::class.java]
    }

    override fun initViews() {
        // This value is used only as the third row's subtitle.
        val version = NoticeConfig.getInstance().getValue(StringDecoder.decodeString(byteArrayOf(), 224))
        val versionText = SdkManager.getAppNameValue()
        val title = StringBuilder()
            .append(AppState.application.resources.getString(R.string.app_name))
            .append(StringDecoder.decodeString(byteArrayOf(), 25))
            .append(versionText)
            .toString()

        (binding as RecyclerLayoutBinding).titleView.text = title

        (binding as RecyclerLayoutBinding).titleView.setOnClickListener(FragmentClickListener(this))

        val textPairAdapter = TextPairAdapter()
        (binding as RecyclerLayoutBinding).recyclerView.adapter = textPairAdapter

        val items = listOf(
            TabItem(title = StringDecoder.decodeString(byteArrayOf(), 246), onClick = { LazyRegistry.sendFeedbackMail() }),
            TabItem(title = StringDecoder.decodeString(byteArrayOf(), 197), onClick = { LazyRegistry.shareLogs() }),
            TabItem(title = StringDecoder.decodeString(byteArrayOf(), 99), subtitle = version, onClick = { LazyRegistry.sendReport() })
        )

        textPairAdapter.setItems(items)

        // ItemClickHandler casts every item to TabItem, so this adapter must hold only TabItem
        // rows.
        textPairAdapter.setOnItemClickListener(ItemClickHandler)

        LifecycleBinder.bindLifecycle(
            lifecycle,
            LifecycleBinder.primaryKey,
            LifecycleBinder.tertiaryKey,
            ViewActivityFinder((binding as RecyclerLayoutBinding).leftFrame),
            1,
            ClsConsentCallBack()
        )

        val rootFragment = FragmentProvider.createFragment((binding as RecyclerLayoutBinding).root.context, StringDecoder.decodeString(byteArrayOf(), 25))
        // With no fragment, the right frame is set to GONE so it takes no layout space.
        if (rootFragment != null) {
            val container = (binding as RecyclerLayoutBinding).rightFrame
            container.visibility = View.VISIBLE
            // Attaching through childFragmentManager ties the child's lifecycle to this
            // fragment's.
            FragmentHelper.attachFragment(childFragmentManager, container.id, rootFragment)
        } else {
            (binding as RecyclerLayoutBinding).rightFrame.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }
}
