/*
 * Forwards download events from the feed SDK to the download listener held by the native ad. Every
 * handler first checks that such a listener is set, so events that arrive before one is attached
 * are dropped. Idle and pause events are ignored.
 */
package ad.express.loader;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.app.util.StringDecoder;

import sdk.ads.core.nativead.NativeAdData;
import ad.text.format.builder.ErrorMessageBuilder;

// 下载监听
class DownloadListener2 implements TTAppDownloadListener {
    private final NativeAdData nativeAd;

    DownloadListener2(NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onIdle() {
    }

    // 下载中
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (nativeAd.getDownloadListener() != null) {
            // A total of zero is skipped to avoid dividing by zero. The percent is worked out in
            // long before the int cast, so 512 of 2048 bytes gives 25.
            if (totalBytes != 0) {
                nativeAd.getDownloadListener().onProgress((int) (currBytes * 100 / totalBytes));
            }
        }
    }

    // 下载暂停
    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    // 下载失败
    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (nativeAd.getDownloadListener() != null) {
            // The failure code is always 0. The message joins the file name, a decoded separator
            // and the app name.
            nativeAd.getDownloadListener().onFailed(0, ErrorMessageBuilder.newBuilder(fileName)
                    .append(StringDecoder.decodeString(new byte[]{}, 235)).append(appName).toString());
        }
    }

    // 下载完成
    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (nativeAd.getDownloadListener() != null) {
            nativeAd.getDownloadListener().onFinished();
        }
    }

    // 下载后安装
    @Override
    public void onInstalled(String fileName, String appName) {
        if (nativeAd.getDownloadListener() != null) {
            nativeAd.getDownloadListener().onInstalled();
        }
    }
}
