package app.ui.binding

import android.view.View
import android.widget.TextView
import com.dlsj.ydqxz.R

/** The title bar of the city search screens: the back (finish) button and the title. */
class TitleBar(val root: View) {
    val backButton: View = root.findViewById<View>(R.id.find_back)!!
    val finishButton: View get() = backButton
    val titleView: TextView = root.findViewById<TextView>(R.id.find_title)!!
}
