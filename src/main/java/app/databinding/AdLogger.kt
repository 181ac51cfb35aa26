/*
 * Finds the city search screen's eight views by id once, at construction, and exposes them as
 * properties. Rebind bookkeeping comes from PlainLayoutBinding, which binds no variables.
 */
package app.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.base.PlainLayoutBinding
import com.dlsj.ydqxz.R

/** Binding of the city search screen (layout ggg), looked up by id. */
class AdLogger(component: Any?, root: View) : PlainLayoutBinding(component, root) {
    val backButton: View = root.findViewById(R.id.city_search_back)
    val searchInput: EditText = root.findViewById(R.id.city_search_input)
    val clearButton: View = root.findViewById(R.id.city_search_clear)
    val locationText: TextView = root.findViewById(R.id.city_search_location)
    val locateButton: View = root.findViewById(R.id.city_search_locate)
    /**
     * The hot-list id backs categoryList and the area-list id backs tagList, so property names and
     * ids differ here.
     */
    val categoryList: RecyclerView = root.findViewById(R.id.city_search_hot_list)
    val tagList: RecyclerView = root.findViewById(R.id.city_search_area_list)
    val resultList: RecyclerView = root.findViewById(R.id.city_search_results)
}
