/*
 * Binds the city search layout by hand: each view is found by id when the binding is built, and a
 * second set of properties exposes the same views under other names. It tracks no variables, so
 * rebinding never has work to do. The open class lets LayoutBinding1 reuse these lookups, and
 * inflate builds a binding from a freshly inflated layout.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dlsj.ydqxz.R

/** Binding of the city search screen (layout e30), looked up by id. */
open class FindActivityBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * The !! makes construction throw NullPointerException if the layout lacks this id, so a
     * missing view fails at once rather than on first use.
     */
    val backButton: View = root.findViewById<View>(R.id.find_back)!!
    val locateButton: View = root.findViewById<View>(R.id.find_locate)!!
    val searchLayout = SearchHolder(root)
    val searchList: RecyclerView = root.findViewById<RecyclerView>(R.id.find_results)!!
    val cachedList: RecyclerView = root.findViewById<RecyclerView>(R.id.find_cached)!!

    // The same views under the names that FindIpActivity (the IP city screen on this layout) binds
    val toolbar = TitleBar(root)
    /**
     * These are getters, not copies: each read returns the view held by the property it aliases,
     * so recyclerView and cachedList are one RecyclerView.
     */
    val recyclerView: RecyclerView get() = cachedList
    val searchHolder: SearchHolder get() = searchLayout
    val showButton: View get() = searchLayout.searchInput
    val loadButton: View get() = locateButton

    /**
     * Runs after all the property initializers above, which Kotlin executes in declaration order,
     * so every view is already looked up when the root is tagged.
     */
    init {
        setRootTag(root)
    }

    override fun invalidateAll() {}
    /**
     * Always false, so executePendingBindings never has anything to run.
     */
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}

    companion object {
        /**
         * Lets Java call FindActivityBinding.inflate(inflater) without the Companion qualifier.
         * With a null parent, the root's XML layout parameters are not applied and the view comes
         * back unattached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FindActivityBinding =
            FindActivityBinding(inflater.inflate(R.layout.e30, null, false))
    }
}
