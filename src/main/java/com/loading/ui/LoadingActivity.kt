package com.loading.ui

import android.content.Context
import app.ads.banner.base.Wrapper
import app.ads.banner.base.core.model.entry.LoadRequest
import app.state.event.Callback2

/** The ad loading screen (com.velletec.qsmc.LoadingActivity) under the name the ad navigation starts it by. */
object LoadingActivity {

    /** The start parameters of the loading screen for the ad slot [requestKey]. */
    class LoadParams(val requestKey: String)

    /** Starts the loading screen; [callback] gets the ad request's stages. */
    object LAUNCHER {
        fun startActivity(context: Context, params: LoadParams, callback: Callback2<Wrapper<LoadRequest>>?) {
            com.velletec.qsmc.LoadingActivity.startActivity(
                context, com.velletec.qsmc.LoadingActivity.LaunchParams(params.requestKey), callback
            )
        }
    }
}
