package app.lifecycle

import app.ads.banner.base.core.model.entry.LoadRequest

/** Listener of an ad load request through its stages: request, load, show, click and close. */
interface ConsentService {
    fun onRequestStarted(request: LoadRequest)
    fun onRequestSkipped(request: LoadRequest)
    fun onRequestSucceeded(request: LoadRequest)
    fun onRequestFailed(request: LoadRequest)
    fun onAdLoadFailed(request: LoadRequest)
    fun onAdOpened(request: LoadRequest)
    fun onAdImpression(request: LoadRequest)
    fun onAdShowed(request: LoadRequest)
    fun onAdReward(request: LoadRequest)
    fun onAdClicked(request: LoadRequest)
    fun onAdClosed(request: LoadRequest)
    fun onImpressionsStart(request: LoadRequest)
    fun onImpressionsEnd(request: LoadRequest)
    fun onClicksStart(request: LoadRequest)
}
