/*
 * A loading screen that, once its activity is created, starts a 5-second timeout and observes ad
 * state live data. The first value cancels the timeout. On success it requests an ad into the
 * frame; otherwise it sets code -3 and removes itself. Ad status callbacks then update the view
 * and the result code. The timeout, the observer and the status handler all report through one
 * lazily created result object, which showIn also uses to attach the fragment.
 */
package ui.loading

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ads.banner.base.Wrapper
import ads.facade.AdManager
import app.ads.facade.AdStateManager
import app.base.BaseLogger
import app.base.BindingFragment
import app.binding.layout.EventReporter
import app.databinding.generated3.LoadFindIpTask
import app.state.event.Resource
import app.ui.view.ViewUtils
import com.app.util.StringDecoder
import app.util.Logger2
import app.util.QueueRunner
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.JvmStatic

/**
 * A simple [Fragment] subclass.
 * Use the [LoadingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LoadingFragment : BindingFragment<LoadFindIpTask>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadFindIpTask {
        return LoadFindIpTask.inflate(inflater, container, false)
    }

    /**
     * Null until onActivityCreated, so onResultReady cancels it with ?.
     */
    private var timer: QueueRunner.Task? = null

    /**
     * Created on first use, whether from showIn, onTimeout or a status callback, so every path
     * sets codes on the same object.
     */
    private val result: BaseLogger by lazy { BaseLogger(this) }

    fun showIn(manager: FragmentManager): Observable<Int> {
        // Shows this fragment in the activity's android.R.id.content container through result and
        // returns its Observable.
        return result.show(manager, android.R.id.content, StringDecoder.decodeString(byteArrayOf(), 16), this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.sendMessage(StringDecoder.decodeString(byteArrayOf(), 61))

        // If no value reaches onResultReady within 5000 ms, onTimeout sets code -3.
        timer = QueueRunner(lifecycleHost())
            .schedule(5000L) { onTimeout() }

        // Called after the timer is assigned, so onResultReady has a timer to cancel.
        observeResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showAd() {
        val type = StringDecoder.decodeString(byteArrayOf(), 105)

        val adManager = AdManager.getInstance()
        // Status updates for the ad loaded into binding.frame go to handleStatus.
        adManager.requestAdIntoView(type, binding.frame, viewLifecycleOwner) { status ->
            handleStatus(status)
        }
    }

    private fun observeResult() {
        // Bound to viewLifecycleOwner, so observation ends with the view; a later value cancels
        // again and may request another ad.
        AdStateManager.getInstance().currentLiveData
            .observe(viewLifecycleOwner) { onResultReady(it) }
    }

    private fun removeSelf() {
        var fm: FragmentManager? = null
        // parentFragmentManager throws when the fragment is not attached; fm then stays null and
        // removal is skipped.
        try {
            fm = this@LoadingFragment.parentFragmentManager
        } catch (err: Exception) {
        }
        if (fm != null) {
            val transaction = fm.beginTransaction()
            transaction.remove(this@LoadingFragment)
            // Lets the removal go ahead even after the host's state has been saved.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun onTimeout() {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 239).toString())
        // Sets -3 on timeout but does not remove the fragment.
        result.setResultCode(-3)
    }

    private fun onResultReady(data: Resource<*>) {

        timer?.cancel()

        if (data.isSuccess()) {
            showAd()
            return
        }

        result.setResultCode(-3)

        removeSelf()
    }


    /**
     * 处理 广告 展示 过程
     */
    private fun handleStatus(status: Wrapper<*>) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 212).plus(status.kindAlias).toString())
        // branches are selected by the ordinal of the status kind
        when (status.kindAlias.ordinal) {
            // Ordinal 3 paints the frame opaque white (-0x1 is 0xFFFFFFFF) and shows the image
            // view.
            3 -> {
                val frame = binding.frame

                // 设置背景色
                frame.setBackgroundDrawable(ColorDrawable(-0x1))

                // 显示广告 加载中 图片
                ViewUtils.makeVisible(binding.image)
            }
            4 -> {
                // Ordinal 4 sets -1 and keeps the fragment.
                result.setResultCode(-1)
            }
            // Ordinals 6 and 7 set -3 and -2 and remove the fragment; ordinals not listed do
            // nothing.
            6 -> {
                result.setResultCode(-3)

                removeSelf()
            }
            7 -> {
                Logger2.warn(StringDecoder.decodeString(byteArrayOf(), 56).toString())

                result.setResultCode(-2)

                removeSelf()
            }
        }
    }

    companion object {
        /** A new loading screen, as [newInstance]. */
        @JvmStatic
        val instance: LoadingFragment
            get() = newInstance()

        @JvmStatic
        fun newInstance(): LoadingFragment {
            // Each call builds a separate fragment with an empty arguments Bundle.
            val fragment = LoadingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
