package app.core.ui.home.list.ad

import app.ui.fragments.model.HotSearchItem

// The item's fields under the names the hot-list ad row reads.

/** The line under the title: the item's description. */
internal val HotSearchItem.subtitle: String? get() = desc
internal val HotSearchItem.isNeedDownload: Boolean get() = needDownload
