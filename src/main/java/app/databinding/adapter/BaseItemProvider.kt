package app.databinding.adapter

/** A one-layout list whose rows carry their data binding, under the name the chart and plant lists extend. */
typealias BaseItemProvider = app.adapter.recycler.base.binding.DataBindingListAdapter
