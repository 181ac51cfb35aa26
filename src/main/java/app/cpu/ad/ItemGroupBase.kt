package app.cpu.ad

import app.ui.fragments.model.GroupHeader
import app.ui.fragments.model.HotSearchItem

open class ItemGroupBase(open val groupId: String) {
    var title: String = ""
    var header: GroupHeader? = null
    var items: List<HotSearchItem>? = null
}
