/*
 * Logs ad request and ad display lifecycle events by implementing the ConsentService callbacks.
 * Each callback passes two strings from StringDecoder.decodeString to Logger2.i. The callbacks
 * keep no state between calls and share only the companion constant, so they can be called in any
 * order. The class is open, so a subclass can override a single callback and call super to keep
 * its logging.
 */
package app.lifecycle

import app.ads.banner.base.core.model.entry.LoadRequest
import app.logging.Logger2
import com.app.util.StringDecoder

/**
 * Basic ads lifecycle logger.
 */
open class BaseLogger : ConsentService {
  /**
   * Both arguments are decoded again on every call, since nothing is cached. Each callback below
   * follows this pattern and differs only in the integers passed to decodeString.
   */
  override fun onRequestStarted(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 150), StringDecoder.decodeString(byteArrayOf(), 210))
  }

  override fun onRequestSkipped(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 98), StringDecoder.decodeString(byteArrayOf(), 1))
  }

  override fun onRequestSucceeded(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 235), StringDecoder.decodeString(byteArrayOf(), 232))
  }

  override fun onRequestFailed(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 232), StringDecoder.decodeString(byteArrayOf(), 192))
  }

  override fun onAdLoadFailed(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 83), StringDecoder.decodeString(byteArrayOf(), 120))
  }

  override fun onAdOpened(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 211), StringDecoder.decodeString(byteArrayOf(), 195))
  }

  override fun onAdImpression(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 62), StringDecoder.decodeString(byteArrayOf(), 154))
  }

  /**
   * The second decodeString call here passes the same integer as the second call in
   * onAdLoadFailed.
   */
  override fun onAdShowed(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 50), StringDecoder.decodeString(byteArrayOf(), 120))
  }

  override fun onAdReward(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 252), StringDecoder.decodeString(byteArrayOf(), 44))
  }

  override fun onAdClicked(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 86), StringDecoder.decodeString(byteArrayOf(), 134))
  }

  override fun onAdClosed(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 164), StringDecoder.decodeString(byteArrayOf(), 219))
  }

  /**
   * Impression start and end are logged independently, and nothing here checks that a start came
   * before an end.
   */
  override fun onImpressionsStart(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 173), StringDecoder.decodeString(byteArrayOf(), 241))
  }

  override fun onImpressionsEnd(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 117), StringDecoder.decodeString(byteArrayOf(), 33))
  }

  override fun onClicksStart(request: LoadRequest) {
    Logger2.i(StringDecoder.decodeString(byteArrayOf(), 217), StringDecoder.decodeString(byteArrayOf(), 43))
  }

  companion object {
    /**
     * Decoded once during class initialization, unlike the strings in the callbacks, which are
     * decoded on every call.
     */
    private val TAG = StringDecoder.decodeString(byteArrayOf(), 220)
  }
}
