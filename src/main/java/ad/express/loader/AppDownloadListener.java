/*
 * Receives the download and install callbacks for an app promoted by a reward ad and writes each
 * stage to the debug log under the adapter's tag, keeping no state.
 */
package ad.express.loader;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.quaneto.ads.HeadlineAdAdapter;

import app.assetconfig.LogUtils;

/** Download progress of a reward ad's app: logged. */
public class AppDownloadListener implements TTAppDownloadListener {

    /**
     * The idle state writes nothing.
     */
    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Progress is written as current over total bytes, so 512 of 2048 bytes logs "download
        // <app> 512/2048". The fileName is never logged.
        LogUtils.logDebug(HeadlineAdAdapter.TAG, "download " + appName + " " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, "download paused " + appName);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, "download failed " + appName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, "download finished " + appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        LogUtils.logDebug(HeadlineAdAdapter.TAG, "installed " + appName);
    }
}
