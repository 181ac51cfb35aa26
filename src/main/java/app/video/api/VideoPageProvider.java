/*
 * IProvider service whose single method builds a VideoPage from a Context and a TaggedValue
 * argument.
 */
package app.video.api;

import android.content.Context;

import app.model.TaggedValue;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 通过 ARouter 提供播放页的服务。
 */
public interface VideoPageProvider extends IProvider {
    VideoPage createVideoPage(Context context, TaggedValue argument);
}
