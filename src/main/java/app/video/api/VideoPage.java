package app.video.api;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

/**
 * 播放页封装。
 */
public interface VideoPage {
    /** 获取播放页 Fragment。 */
    Fragment getPage();

    /** 订阅播放器状态变化（LiveData）。 */
    LiveData<Object> getVideoState();

    /** 订阅另一路播放状态（LiveData）。 */
    LiveData<Object> getPlaybackState();
}
