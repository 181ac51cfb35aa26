/*
 * Sets up a wallpaper session at startup priority 1, using two drawable icons and a click handler
 * that reports an event and then navigates through ARouter, and hands the session to
 * WallpaperHelper. The title starts from a Resource string, with a decoded fallback. When
 * ConfigStore's status LiveData reports success, an icon URL read from the config is loaded with
 * ImageManager. Once the image is ready, the session's icon and title are replaced and the session
 * is marked ready. The other lifecycle hooks do nothing.
 */
package app.binding.mapper4

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import app.binding.layout.EventReporter
import app.databinding.config.store.ConfigStore
import app.databinding.core.plugin.loader.AppInitializer
import app.databinding.mapper7.WallpaperHelper
import app.databinding.mapper7.wallpaper.session.WallpaperSession
import app.glide.config2.ImageManager
import app.lib.support.base.util.log.Logger2
import app.lib.support.base.util.status.Resource
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dlsj.ydqxz.R

class StartupInitializer : AppInitializer {

    override fun getPriority(): Int = 1

    override fun onInitialize(application: Application, isInit: Boolean) {
        // The work runs only when isInit is true; otherwise no session is built or registered.
        if (isInit) {
            val session = WallpaperSession.Builder(application)
                .setIconRes(R.drawable.in6)
                .setSecondaryIconRes(R.drawable.eqa)
                .setOnClickListener {
                    // A click first reports an analytics event and then opens a route with one
                    // string extra; every key, value and path comes from StringDecoder.
                    EventReporter.trackEvent(
                        StringDecoder.decodeString(byteArrayOf(), 91),
                        mapOf(StringDecoder.decodeString(byteArrayOf(), 167) to StringDecoder.decodeString(byteArrayOf(), 17))
                    )

                    ARouter.getInstance()
                        .build(StringDecoder.decodeString(byteArrayOf(), 64))
                        .withString(StringDecoder.decodeString(byteArrayOf(), 25), StringDecoder.decodeString(byteArrayOf(), 224))
                        .navigation()
                }
                .build()

            // If Resource.getString returns null, the elvis operator falls back to a decoded
            // default, so the title passed to the session is never null.
            val linkText = Resource.getString(
                application,
                StringDecoder.decodeString(byteArrayOf(), 122),
                StringDecoder.decodeString(byteArrayOf(), 233)
            ) ?: StringDecoder.decodeString(byteArrayOf(), 177)

            session.setTitle(linkText)

            WallpaperHelper.setSession(session)

            // observeForever has no lifecycle owner, so this observer stays for the life of the
            // process, and each success emission can start another image load.
            ConfigStore.getInstanceLazy().statusLiveData.observeForever { isSuccess ->
                if (isSuccess) {
                    val iconUrl = ConfigStore.getInstanceLazy().decodeString(StringDecoder.decodeString(byteArrayOf(), 72))
                    // An empty URL skips loading, which leaves the initial icon and title in place
                    // and the session never set ready.
                    if (iconUrl.isNotEmpty()) {
                        ImageManager.with(application)
                            .load(iconUrl)
                            .into(object : SimpleTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    Logger2.logTagged(StringDecoder.decodeString(byteArrayOf(), 77), StringDecoder.decodeString(byteArrayOf(), 168))
                                    session.setIcon(resource)
                                    // The title is cut out of the last path segment of the icon URL
                                    session.setTitle(
                                        iconUrl.substringAfterLast(StringDecoder.decodeString(byteArrayOf(), 219))
                                            .substringBeforeLast(StringDecoder.decodeString(byteArrayOf(), 234))
                                    )
                                    // The session is marked ready only after both the remote icon
                                    // and the derived title are applied.
                                    session.setReady(true)
                                }

                                // When the target is cleared, the session keeps the drawable it
                                // already holds.
                                override fun onLoadCleared(placeholder: Drawable?) = Unit
                            })
                    }
                }
            }
        }
    }

    override fun onAttach(application: Application) = Unit
    override fun onPostInit(application: Application, context: Context, isInit: Boolean) = Unit
    override fun onTerminate(application: Application) = Unit
    override fun onTrimMemory(application: Application, level: Int) = Unit

    companion object {
        private val TAG = StringDecoder.decodeString(byteArrayOf(), 238)
    }
}
