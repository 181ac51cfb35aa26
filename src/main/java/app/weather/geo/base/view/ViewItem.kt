package app.weather.geo.base.view

import android.view.View

/** A view handed to a weather panel to show inside its container. */
open class ViewItem(val view: View)
