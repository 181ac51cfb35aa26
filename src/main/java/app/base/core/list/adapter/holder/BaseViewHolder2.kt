package app.base.core.list.adapter.holder

import android.view.View
import androidx.databinding.ViewDataBinding

/** A data-bound list row for items of type [T]; [viewBinding] is its layout's binding. */
abstract class BaseViewHolder2<T>(view: View) : app.widget.recycler.holder.BaseViewHolder2(view) {
    val viewBinding: ViewDataBinding get() = getBinding()
}
