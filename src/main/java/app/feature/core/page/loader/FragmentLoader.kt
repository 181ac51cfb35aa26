/*
 * Turns a channel config item into an Observable that emits one Fragment. It rejects a missing
 * item, or one whose type differs from the expected value. It then runs three BidResultBuilder
 * checks in a fixed order; each records its own code and stops the load. Only after every check
 * passes does it look up a VideoPageProvider through ARouter. The item then passes through the
 * request's transformer, is built into a VideoPage and unwrapped into its Fragment. Rejections
 * come back as error Observables rather than thrown exceptions.
 */
package app.feature.core.page.loader

import ads.config.ChannelConfig
import androidx.fragment.app.Fragment
import app.base.AppContext
import app.base.common.runtime.session.request.LinkRequest
import app.feature.core.ads.BidResultBuilder
import app.model.TaggedValue
import app.video.api.VideoPage
import app.video.api.VideoPageProvider
import com.app.util.StringDecoder
import app.base.common.runtime.log.output.Logger2
import app.base.common.limit.token.config.TokenConfig
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable

/**
 * Fragment加载器，校验渠道配置与限制状态后通过Provider获取Fragment
 */
class FragmentLoader(
    private val source: LinkRequest,
    private val request: ChannelConfig.ChannelItem?
) {

    /**
     * 加载Fragment
     * @return 加载后的Fragment的Observable
     */
    fun loadFragments(): Observable<Fragment> {
        // Step 1: 校验渠道配置是否存在
        if (request == null) {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 151))
            // A null item returns an error Observable instead of throwing, so callers see every
            // rejection through onError.
            return Observable.error(NullPointerException(TokenConfig.errorMessage()))
        }

        // Step 2: 验证配置类型
        if (request.getType() != StringDecoder.decodeString(byteArrayOf(), 23)) {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 202) + request.getType() + "]")
            return Observable.error(IllegalStateException(TokenConfig.errorMessage()))
        }

        // Step 3: 第一项限制检查，命中则记录并返回错误
        val context = AppContext.instance.getApplication()
        // The checks run in this order and the first one that matches wins, so later checks and
        // their ignore calls are skipped.
        if (BidResultBuilder.isCodeIActive(context)) {
            BidResultBuilder.ignoreCodeI(4)
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 195) + TokenConfig.rejectReason())
            return Observable.error(IllegalStateException(TokenConfig.errorMessage()))
        }

        // Step 4: 第二项限制检查
        if (BidResultBuilder.isEnabledNow()) {
            // Each check records through its own ignore call before logging, always with the same
            // argument.
            BidResultBuilder.ignoreCodeB(4)
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 8) + TokenConfig.rejectDetail())
            return Observable.error(IllegalStateException(TokenConfig.errorMessage()))
        }

        // Step 5: 第三项限制检查
        if (BidResultBuilder.isDisabled()) {
            BidResultBuilder.ignoreCodeC(4)
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 128) + TokenConfig.rejectSource())
            return Observable.error(IllegalStateException(TokenConfig.errorMessage()))
        }

        // Step 6: 获取Fragment Provider
        val provider = ARouter.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 112)).
                    navigation() as? VideoPageProvider

        // The safe cast turns both a missing route and a target of another type into null, so both
        // cases end here.
        if (provider == null) {
            return Observable.error(IllegalStateException(StringDecoder.decodeString(byteArrayOf(), 75)))
        }

        // Step 7: 通过Provider创建页面并取出Fragment
        return Observable.just(request)
            .compose(source.getLiveData())
            .map { fetchFragment(provider, this, it) }
            .map { toFragment(it) }
    }

    /**
     * The helpers live in the companion, so fetchFragment gets the loader passed in to reach its
     * private source.
     */
    companion object {
        /**
         * 通过Provider创建页面
         */
        private fun fetchFragment(
            provider: VideoPageProvider,
            loader: FragmentLoader,
            item: ChannelConfig.ChannelItem
        ): VideoPage {
            // Any failure while building the params or the page is rewrapped with the original as
            // its cause. Because this runs inside map, it reaches subscribers as onError.
            return try {
                val params = TaggedValue(item.getSdkAppid(), item.getSdkCode(), item.getPromoteId())
                provider.createVideoPage(loader.source, params)
            } catch (e: Throwable) {
                throw RuntimeException(StringDecoder.decodeString(byteArrayOf(), 221), e)
            }
        }

        /**
         * 取出页面中的Fragment
         */
        private fun toFragment(video: VideoPage): Fragment {
            // This runs in the last map step, so an exception here also ends the stream with
            // onError.
            return video.getPage()
        }
    }
}
