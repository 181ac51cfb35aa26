package app.cpu.ad

/** An ad row of the news list ([LabelItem]) under the name the page view model builds it by. */
typealias AdLabel = LabelItem
