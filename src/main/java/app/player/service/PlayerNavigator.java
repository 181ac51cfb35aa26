/*
 * IProvider service that builds a PlayerController from six strings, wraps a player Fragment, and
 * launches playback from a Context with an episode, stream URL and docking preference.
 */
package app.player.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 通过 ARouter 暴露的播放器服务接口。
 */
public interface PlayerNavigator extends IProvider {

    PlayerController createPlayerPage(String id, String title, String url, String source, String priority, String referer);

    Fragment wrapFragment(Fragment playerPage);

    void launch(Context context,
                String animeId,
                String episodeName,
                String streamUrl,
                boolean preferDocked);
}
