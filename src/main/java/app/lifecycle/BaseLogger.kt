package app.lifecycle

import app.ads.banner.base.core.model.entry.LoadRequest
import app.logging.Logger2
import app.util.StringDecoder
import com.codec.text.StringCodec

/**
 * Basic ads lifecycle logger.
 */
open class BaseLogger : ConsentService {
  override fun onRequestStarted(request: LoadRequest) {
    Logger2.i(StringCodec.decode(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 210))
  }

  override fun onRequestSkipped(request: LoadRequest) {
    Logger2.i(StringDecoder.decode(byteArrayOf(), 98), StringCodec.decode(byteArrayOf(), 1))
  }

  override fun onRequestSucceeded(request: LoadRequest) {
    Logger2.i(StringDecoder.decode(byteArrayOf(), 235), StringDecoder.decode(byteArrayOf(), 232))
  }

  override fun onRequestFailed(request: LoadRequest) {
    Logger2.i(StringDecoder.decode(byteArrayOf(), 232), StringDecoder.decode(byteArrayOf(), 192))
  }

  override fun onAdLoadFailed(request: LoadRequest) {
    Logger2.i(StringCodec.decode(byteArrayOf(), 83), StringCodec.decode(byteArrayOf(), 120))
  }

  override fun onAdOpened(request: LoadRequest) {
    Logger2.i(StringDecoder.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 195))
  }

  override fun onAdImpression(request: LoadRequest) {
    Logger2.i(StringCodec.decode(byteArrayOf(), 62), StringCodec.decode(byteArrayOf(), 154))
  }

  override fun onAdShowed(request: LoadRequest) {
    Logger2.i(StringCodec.decode(byteArrayOf(), 50), StringCodec.decode(byteArrayOf(), 120))
  }

  override fun onAdReward(request: LoadRequest) {
    Logger2.i(StringDecoder.decode(byteArrayOf(), 252), StringDecoder.decode(byteArrayOf(), 44))
  }

  override fun onAdClicked(request: LoadRequest) {
    Logger2.i(StringCodec.decode(byteArrayOf(), 86), StringCodec.decode(byteArrayOf(), 134))
  }

  override fun onAdClosed(request: LoadRequest) {
    Logger2.i(StringDecoder.decode(byteArrayOf(), 164), StringDecoder.decode(byteArrayOf(), 219))
  }

  override fun onImpressionsStart(request: LoadRequest) {
    Logger2.i(StringDecoder.decode(byteArrayOf(), 173), StringCodec.decode(byteArrayOf(), 241))
  }

  override fun onImpressionsEnd(request: LoadRequest) {
    Logger2.i(StringDecoder.decode(byteArrayOf(), 117), StringDecoder.decode(byteArrayOf(), 33))
  }

  override fun onClicksStart(request: LoadRequest) {
    Logger2.i(StringDecoder.decode(byteArrayOf(), 217), StringDecoder.decode(byteArrayOf(), 43))
  }

  companion object {
    private val TAG = StringCodec.decode(byteArrayOf(), 220)
  }
}
