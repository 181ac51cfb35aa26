package app.databinding.generated3.item

/** The consent dialogs' row bindings under the names the intro dialog uses. */
typealias ItemBinding = app.main.core.databinding.ItemBinding
typealias SectionItemBinding = app.main.core.databinding.SectionItemBinding
