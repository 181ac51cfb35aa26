/*
 * Shows a full-screen activity that asks AdManager for an ad under a cache key and relays the load
 * results to a caller's callback. The static startActivity stores the callback in a shared map by
 * cacheKey and launches the activity with LaunchParams in the intent. handleIntent reads those
 * params, and loadContent takes the callback out of the map and passes the binding's container and
 * a RenderCallback to AdManager. Results are forwarded as they arrive, and some kinds close the
 * activity. onDestroy answers the taken callback one last time, with the stored result or with one
 * built from the key and a code chosen by params.done.
 */
package com.velletec.qsmc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.FullNativeRender
import androidx.lifecycle.ViewModelProvider
import app.sdk.core.ads.logging.log
import app.sdk.core.ads.manager.AdManager
import app.activity.ViewGroupContainer
import app.ads.banner.base.Wrapper
import app.sdk.core.ads.manager.result.request.LoadKind
import app.ads.banner.base.core.model.entry.LoadRequest
import app.sdk.core.databinding.ActivityLoadingBinding
import app.state.event.Callback2
import app.sdk.core.host.AppBootstrap
import app.databinding5.dirtyFlags.base.binding.BindingActivity
import app.crypto.aes.StatusBarHelper
import app.crypto.aes.StringPreference
import com.app.util.StringDecoder
import app.text.format.builder.support.TextFormatter
import com.dlsj.ydqxz.R
import kotlinx.android.parcel.Parcelize

class LoadingActivity : BindingActivity<ActivityLoadingBinding, AppBootstrap>() {
    companion object {

        val EXTRA_KEY = StringDecoder.decodeString(byteArrayOf(), 91)
        private val TAG = StringDecoder.decodeString(byteArrayOf(), 28)
        /**
         * Shared by every instance in the process. An entry lives from startActivity until
         * loadContent removes it. A stored null callback reads back as null, so it neither blocks
         * a second request nor lets loadContent proceed.
         */
        private var callbacks: HashMap<String, Callback2<Wrapper<LoadRequest>>?> = HashMap()

        fun startActivity(
            c: Context,
            params: LaunchParams,
            callback: Callback2<Wrapper<LoadRequest>>?
        ) {
            // Only one pending request per key; a second one is answered right away
            val cb = callbacks[params.cacheKey]
            // A key that is already pending gets an immediate wrapper with a decoded code, and no
            // second activity is launched.
            if (cb != null) {
                callback?.accept(
                    Wrapper(LoadRequest(""), LoadKind.DEFAULT, StringDecoder.decodeString(byteArrayOf(), 8))
                )
                return
            }
            callbacks[params.cacheKey] = callback
            val i = Intent(c, LoadingActivity::class.java)
            i.putExtra(StringDecoder.decodeString(byteArrayOf(), 43), params)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an application or service.
            if (c !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            c.startActivity(i)
        }
    }

    /**
     * mode, when nonzero, becomes the window background colour. A false closeOnBack hides the
     * progress frame. done changes both onResume and the code that onDestroy sends.
     */
    @Parcelize
    data class LaunchParams (
        var cacheKey: String,
        var closeOnBack: Boolean = true,
        var done: Boolean = false,
        var title: String? = null,
        var subtitle: String? = null,
        var mode: Int = 0,
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LaunchParams> {
                // The read order must mirror writeToParcel: one string, two ints read as booleans,
                // two strings, then one int. A null cacheKey is read back as an empty string.
                override fun createFromParcel(parcel: Parcel): LaunchParams = LaunchParams(
                    parcel.readString() ?: "", parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readString(), parcel.readString(), parcel.readInt()
                )

                override fun newArray(size: Int): Array<LaunchParams?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cacheKey)
            parcel.writeInt(if (closeOnBack) 1 else 0)
            parcel.writeInt(if (done) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeInt(mode)
        }
    }

    private var params: LaunchParams? = null
    private var resultCallback: Callback2<Wrapper<LoadRequest>>? = null
    private var resumed = false
    private var loadedResult: Wrapper<LoadRequest>? = null

    /**
     * Applies full native rendering to each request and logs the title and subtitle. It sets the
     * title only when both are non-empty, and otherwise leaves the request's title untouched.
     */
    class RenderCallback(
        private val launchParams: LaunchParams
    ): Callback2<LoadRequest> {
        override fun accept(request: LoadRequest) {
            request.setOptions(FullNativeRender())
            val title = launchParams.title
            val subtitle = launchParams.subtitle
            val tag = StringDecoder.decodeString(byteArrayOf(), 255)
            val builder = StringBuilder()
            TextFormatter.appendDecoded(byteArrayOf(), 77, builder, title)
            StringPreference.log(tag, TextFormatter.appendDecodedAndBuild(byteArrayOf(), 163, builder, subtitle))
            if (!title.isNullOrEmpty() && !subtitle.isNullOrEmpty()) {
                request.setTitle(title, subtitle)
                return
            } else {
                return
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cjm
    }

    override fun createViewModel(): AppBootstrap {
        return ViewModelProvider(this).get(AppBootstrap::class.java)
    }

    override fun handleIntent(savedInstanceState: Bundle?) {
        // The safe cast gives null for a missing extra or one of another type. loadContent then
        // logs and finishes.
        params = intent.getParcelableExtra<Parcelable>(StringDecoder.decodeString(byteArrayOf(), 116)) as? LaunchParams
        loadContent()
    }

    override fun setupWindow() {
        val window = getWindow()
        StatusBarHelper.setImmersiveMode(window)

        val actionBar = getActionBar()
        actionBar?.hide()

        val actionBar1 = getSupportActionBar()
        actionBar1?.hide()

        // params is read only if it has already been set. Without it, the window gets only
        // immersive mode and hidden action bars.
        val params = params
        if (params != null) {
            val mode = params.mode
            if (mode != 0) {
                // mode is used as an ARGB colour int, so 0xFF000000 gives opaque black. Zero keeps
                // the theme background.
                getWindow()?.setBackgroundDrawable(ColorDrawable(mode))
            }
        }

        val params1 = params
        if (params1 != null) {
            val closeOnBack = params1.closeOnBack
            if (!closeOnBack) {
                val progressFrame = binding.progressFrame
                progressFrame.visibility = View.GONE
            }
        }
    }

    override fun onLayoutReady() {
        
    }

    override fun onDestroy() {
        super.onDestroy()
        val callback = resultCallback
        // Clearing the field before invoking the callback means this instance delivers at most one
        // final answer.
        this.resultCallback = null

        if (callback != null) {
            val params = params
            var doneCode: String
            if (params != null) {
                val done = params.done
                // The done flag, which kind 3 sets in loadContent, selects which decoded code goes
                // into a synthesized result.
                doneCode = if (done) {
                    StringDecoder.decodeString(byteArrayOf(), 34)
                } else {
                    StringDecoder.decodeString(byteArrayOf(), 216)
                }
            } else {
                doneCode = StringDecoder.decodeString(byteArrayOf(), 216)
            }

            // Without a final result the caller still gets an answer for its key
            var res = loadedResult
            if (res == null) {
                val params1 = params
                var cacheKey = ""
                if (params1 != null) {
                    cacheKey = params1.cacheKey
                }
                val key = cacheKey
                // The synthesized wrapper carries the cache key, or an empty key when params were
                // never read.
                res = Wrapper (LoadRequest(key), LoadKind.DEFAULT, doneCode)
            }
            callback?.accept(res)
            return
        } else {
            return
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(null)
    }

    /**
     * The first resume only sets resumed. Any later resume finishes the activity, unless
     * params.done is true, in which case it just sets resumed again.
     */
    override fun onResume() {
        super.onResume()
        val params = params
        if (params != null) {
            val done = params.done
            if (done) {
                resumed = true
                return
            }
        }
        val resumed = resumed
        if (resumed) {
            finish()
        }
        this.resumed = true
    }

    private fun loadContent() {
        val params = this.params
        val cacheKey = params?.cacheKey
        // Loading needs params and a non-empty cacheKey. Anything else goes to the logging branch
        // below.
        if (params != null && !cacheKey.isNullOrEmpty()) {
            val cb = callbacks[params.cacheKey]
            this.resultCallback = cb

            // The map has no callback for this key, either because another instance took it or
            // because null was registered. With nothing to report to, the activity closes.
            if (cb == null) {
                StringPreference.log(StringDecoder.decodeString(byteArrayOf(), 169), StringDecoder.decodeString(byteArrayOf(), 100))
                finish()
                return
            }
            // Removing the entry lets startActivity accept a new request for the same key while
            // this one is still loading.
            callbacks.remove(params.cacheKey)

            val adManager = AdManager.getInstance()
            val adContainer = binding.container
            adManager.requestAd(cacheKey, ViewGroupContainer(adContainer), this, RenderCallback(params), object : Callback2<Wrapper<LoadRequest>> {
                override fun accept(result: Wrapper<LoadRequest>) {
                    StringPreference.log(StringDecoder.decodeString(byteArrayOf(), 59), StringDecoder.decodeString(byteArrayOf(), 153) + result)
                    // Results that arrive after finish or destroy are dropped. This keeps the
                    // callback from being invoked after onDestroy has given its final answer.
                    if (isFinishing || isDestroyed) {
                        return
                    }

                    // Ordinals 6 and 7 keep the result and close; ordinal 3 hides the progress frame
                    val kind = result.kind
                    // Matching on ordinals ties this logic to LoadKind's declaration order, so
                    // reordering that enum changes the behaviour. Kinds 6 and 7 are not forwarded
                    // here; they are delivered by onDestroy. Kind 3 sets done, so later resumes no
                    // longer close the activity.
                    when (kind.ordinal) {
                        6, 7 -> {
                            loadedResult = result
                            finish()
                            return
                        }
                        3 -> {
                            val progressFrame1 = binding.progressFrame
                            progressFrame1.visibility = View.GONE
                            params.done = true
                        }
                        else -> {}
                    }
                    // Every kind except 6 and 7 reaches the caller right away. The callback can
                    // therefore fire several times before onDestroy's final call.
                    val cb = resultCallback
                    if (cb != null) {
                        cb.accept(result)
                    }
                }
            })
            return
        } else {
            // resultCallback is never set on this path, so onDestroy sends nothing after finish.
            val tag = StringDecoder.decodeString(byteArrayOf(), 33)
            val builder = StringBuilder()
            builder.append(StringDecoder.decodeString(byteArrayOf(), 36))
            builder.append(params)
            TextFormatter.appendDecoded(byteArrayOf(), 42, builder, cacheKey)
            StringPreference.log(tag, TextFormatter.toDecodedString(byteArrayOf(), 193, builder))
            finish()
            return
        }
    }


}
