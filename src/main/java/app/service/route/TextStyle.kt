package app.service.route

/** The chart point's text style (size, colour, typeface) under the name the chart list uses. */
typealias TextStyle = FontStyle
