/*
 * Each extension assigns its argument straight to the HotSearchItem property of the same name,
 * without any check or conversion; getType is the only one that reads.
 */
package app.feed.cpu.content.ad

import app.state.event.Callback2
import app.ui.fragments.model.HotSearchItem
import app.ui.fragments.model.NewsTab
import app.ui.fragments.model.ViewBundle

// The item's fields, set under the setter names the content converter calls.

internal fun HotSearchItem.setTitle(value: String?) { title = value }
internal fun HotSearchItem.setDesc(value: String?) { desc = value }
internal fun HotSearchItem.setAuthor(value: String?) { author = value }
internal fun HotSearchItem.setUpdateTime(value: String?) { updateTime = value }
internal fun HotSearchItem.setJumpUrl(value: String?) { jumpUrl = value }
/**
 * sdkType takes a non-null String, unlike the nullable text setters, so callers must always supply
 * a value.
 */
internal fun HotSearchItem.setSdkType(value: String) { sdkType = value }
internal fun HotSearchItem.setNeedDownload(value: Boolean) { needDownload = value }
internal fun HotSearchItem.setLogoUrl(value: String?) { logoUrl = value }
internal fun HotSearchItem.setBrandName(value: String?) { brandName = value }
/**
 * hotId and hotScore take primitives, so these setters cannot clear them to null.
 */
internal fun HotSearchItem.setHotId(value: Long) { hotId = value }
internal fun HotSearchItem.setHotWord(value: String?) { hotWord = value }
internal fun HotSearchItem.setHotImage(value: String?) { hotImage = value }
internal fun HotSearchItem.setHotScore(value: Double) { hotScore = value }
internal fun HotSearchItem.setNewsTab(value: NewsTab?) { newsTab = value }
internal fun HotSearchItem.setImgList(value: List<String>?) { imgList = value }
internal fun HotSearchItem.setType(value: Int) { type = value }
internal fun HotSearchItem.getType(): Int = type
/**
 * The one setter whose target property has another name: the callback is stored as dataSource.
 */
internal fun HotSearchItem.setFallbackListener(value: Callback2<ViewBundle>?) { dataSource = value }
