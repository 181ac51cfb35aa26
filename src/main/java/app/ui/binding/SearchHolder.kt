package app.ui.binding

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dlsj.ydqxz.R

/** The search bar of the city search screens: the input and its clear button. */
class SearchHolder(val root: View) {
    val searchInput: EditText = root.findViewById<EditText>(R.id.find_input)!!
    val clearButton: View = root.findViewById<View>(R.id.find_clear)!!
    val header = TitleBar(root)
    val searchRecyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.find_results)!!
}
