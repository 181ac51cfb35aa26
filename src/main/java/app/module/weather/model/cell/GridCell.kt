package app.module.weather.model.cell

import android.view.View

/** A cell of the weather item grid: the view it adds under the grid. */
open class GridCell(val view: View)
