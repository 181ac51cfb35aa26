package app.databinding5.dirtyFlags.base.binding

/** The list adapter over data-bound view holders, under the name these lists import. */
typealias BindingListAdapter<T> = app.fragment.binding.BindingListAdapter<T>
