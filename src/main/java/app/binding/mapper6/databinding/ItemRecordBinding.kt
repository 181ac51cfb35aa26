package app.binding.mapper6.databinding

/** The records row layout (zxi), whose binding the tree holds as [app.ui.databinding.panel.PanelBinding]. */
typealias ItemRecordBinding = app.ui.databinding.panel.PanelBinding
