package app.asset.browser

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.asset.module.core.databinding.InfoBinding

/** A debug dialog of the info screen: titled values in the info list layout. */
abstract class InfoDialog : BaseFragment() {

    private lateinit var binding: InfoBinding

    /** The dialog's rows: a title's string id and its value. */
    abstract fun rows(): List<Pair<Int, String>>

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding =
        InfoBinding.inflate(inflater, viewGroup, false).also { binding = it }

    override suspend fun loadItems(): ArrayList<enabled> {
        val context: Context = requireContext()
        val list = ArrayList<enabled>()
        rows().forEach { (title, value) ->
            addItem(list, PairListFragment.PairItem(context, context.getString(title), value))
        }
        return list
    }
}
