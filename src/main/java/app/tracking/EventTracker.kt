package app.tracking

/** The analytics events of the screens, under the name they import. */
typealias EventTracker = OpenListener
