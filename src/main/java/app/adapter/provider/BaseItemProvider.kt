package app.adapter.provider

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Draws one item class of a mixed list (app.common.ui.adapter.multi.ConsentService): makes its rows and fills them. */
abstract class BaseItemProvider {
    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    abstract fun convert(holder: BaseViewHolder, item: Any)
}
