package app.binding.remote;

import app.cpu.ad.ItemGroupBase;
import app.state.event.Resource;
import app.ui.fragments.text.TextMessage;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * 定义远程数据源的接口，用于获取和管理文本消息。
 */
public interface PageRemoteSource {

    /**
     * 远程插入文本消息。
     */
    Object insertItem(TextMessage item, Continuation<? super ItemGroupBase> continuation);

    /**
     * 远程加载文本消息列表。
     */
    Object listItems(int limit, Continuation<? super Resource<List<TextMessage>>> continuation);

    /**
     * 远程检查条目组。
     */
    Object checkItem(ItemGroupBase items, Continuation<? super Boolean> continuation);

    /**
     * 远程加载单个条目组。
     */
    Object fetchEntry(String id, int limit, Continuation<? super Resource<ItemGroupBase>> continuation);

    /**
     * 远程分页加载条目组。
     */
    Object loadPage(String nextPosition, TextMessage position, int limit, Continuation<? super Resource<ItemGroupBase>> continuation);
}
