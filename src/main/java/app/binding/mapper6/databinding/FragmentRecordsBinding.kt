package app.binding.mapper6.databinding

/** The records screen layout (fo7), whose binding the tree holds as [app.ui.databinding.panel.RecyclerBinding]. */
typealias FragmentRecordsBinding = app.ui.databinding.panel.RecyclerBinding
