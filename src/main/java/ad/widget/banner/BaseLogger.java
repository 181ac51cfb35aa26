/*
 * Contract for an ad view that is shown with a response, handles clicks and closes through a
 * listener.
 */
package ad.widget.banner;

import ad.manager.ViewEventListener;

public interface BaseLogger {

    void closeAd();

    void onClick();

    /**
     * @param closeListener 监听
     */
    void setOnCloseListener(OnCloseListener closeListener);

    /**
     * @param adResponse 响应
     */
    void showAd(ViewEventListener adResponse);

}
