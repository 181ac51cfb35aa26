package app.router.tabs.model

/**
 * 标签项数据模型
 * @param type 标签类型
 * @param title 标签标题
 * @param subtitle 标签副标题
 * @param selected 是否选中状态
 * @param tag 自定义标签
 * @param onClick 点击回调函数
 */
data class TabItem(
    @JvmField var type: Int = 0,
    @JvmField var title: String = "",
    @JvmField var subtitle: String = "",
    @JvmField var selected: Boolean = false,
    @JvmField var tag: String = "",
    @JvmField var onClick: () -> Unit = NoOpCallback
)
