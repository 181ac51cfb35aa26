/*
 * Download listener for ad-driven app downloads that only logs. Failure, finish and pause are
 * logged under the adapter tag; the other callbacks do nothing.
 */
package ad.express.loader;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;
import app.assetconfig.LogUtils;
import ad.text.helper.format.LogMessageHelper;

public class ItemBinding implements TTAppDownloadListener
{
    /**
     * Progress updates are ignored, so nothing is logged while a download runs.
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, final String fileName, final String appName) {
    }

    @Override
    public void onDownloadFailed(final long totalBytes, final long currBytes, final String fileName, final String appName) {
        StringBuilder builder = new StringBuilder();
        // The failure log holds the app name, a decoded separator and then the file name. The byte
        // counts are not logged.
        LogMessageHelper.appendFailedMessage(new byte[]{}, 56, builder, appName);
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, builder.append(StringDecoder.decodeString(new byte[]{}, 138)).append(fileName).toString());
    }

    @Override
    public void onDownloadFinished(final long totalBytes, final String fileName, final String appName) {
        StringBuilder builder = new StringBuilder();
        // The finished message is built in two steps: the app name first, then the file name,
        // which appendAndLog adds before writing the line under the adapter tag.
        LogMessageHelper.appendFinishedMessage(new byte[]{}, 125, builder, appName);
        LogMessageHelper.appendAndLog(new byte[]{}, 69, builder, fileName, HeadlineAdAdapter.TAG);
    }

    @Override
    public void onDownloadPaused(final long totalBytes, final long currBytes, final String fileName, final String appName) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 146));
    }

    /**
     * The idle and installed callbacks are left empty.
     */
    @Override
    public void onIdle() {
    }

    @Override
    public void onInstalled(final String fileName, final String appName) {
    }
}
