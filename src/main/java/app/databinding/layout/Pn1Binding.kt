package app.databinding.layout

/** The binding of layout pn1 (title and subtitle lines) under the name the settings list imports. */
typealias Pn1Binding = TextPairBinding
