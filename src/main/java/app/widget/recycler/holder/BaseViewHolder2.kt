package app.widget.recycler.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A list row whose layout is a data-binding layout; [getBinding] binds it once. */
abstract class BaseViewHolder2(view: View) : ItemViewHolderBase<Any?>(view) {
    private var binding: ViewDataBinding? = null

    fun getBinding(): ViewDataBinding =
        binding ?: DataBindingUtil.bind<ViewDataBinding>(itemView)!!.also { binding = it }
}
