/*
 * ARouter service that supplies a WebPageBridge for a given URL.
 */
package app.download.listener;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WebBridgeProvider extends IProvider {

    WebPageBridge getWebBridge(String url);
}
