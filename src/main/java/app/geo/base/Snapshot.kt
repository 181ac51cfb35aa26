/*
 * Abstract snapshot holding a raw value, its item list and a timestamp; it counts as empty when
 * the list is null or has no entries.
 */
package app.geo.base

/**
 * 数据快照基类
 * 保存原始数据、条目列表和时间戳
 */
abstract class Snapshot<Raw> private constructor() {
    var value: Raw? = null
    var items: MutableList<ListItem>? = null
    var timestamp: Long = 0

    val isEmpty: Boolean
        get() = items.isNullOrEmpty()
}
