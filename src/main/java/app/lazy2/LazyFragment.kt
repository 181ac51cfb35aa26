package app.lazy2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/** A fragment that runs [loadData] once its view exists, when [isLazyLoadEnabled] says so. */
abstract class LazyFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isLazyLoadEnabled()) loadData()
    }

    open fun loadData() {
    }

    open fun isLazyLoadEnabled(): Boolean = true
}
