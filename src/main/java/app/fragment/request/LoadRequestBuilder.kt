package app.fragment.request

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

/** A request for a routed URI. The app's routes are ARouter's, so it is answered through ARouter. */
class LoadRequestBuilder(val uri: Uri) {
    val extras = Bundle()

    /** Opens the route (or creates what it names) and hands the result to [callback]; 404 when nothing answers. */
    fun navigate(context: Context?, callback: RequestCallback?) {
        val builder = RequestBuilder(this, setOf(this), 0, extras)
        var lost = false
        builder.result = ARouter.getInstance().build(uri).with(extras).navigation(context, object : NavCallback() {
            override fun onLost(postcard: Postcard?) { lost = true }
            override fun onArrival(postcard: Postcard?) {}
        })
        if (lost) builder.requestCode = 404
        callback?.onRequestFinished(builder)
    }

    /** The name app/ui/fragment/util/NavHelper calls [navigate] by. */
    fun load(context: Context?, callback: RequestCallback?) = navigate(context, callback)
}
