// Stand-in for the Baidu mobads SDK (outside SDK, not available here): one content item of the Baidu content units.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.List;

public interface IBasicCPUData {
    String getType();
    String getTitle();
    String getDesc();
    String getAuthor();
    String getUpdateTime();
    String getContentClickUrl();
    boolean isNeedDownloadApp();
    String getBaiduLogoUrl();
    String getBrandName();
    long getHotId();
    String getHotWord();
    String getImage();
    double getScore();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();
    String getThumbUrl();
    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String status, int progress);
        void onAdDownloadWindowShow();
        void onPrivacyClick();
        void onPermissionShow();
        void onPermissionClose();
        void onPrivacyLpClose();
        void onNotifyPerformance(String state);
    }
}
