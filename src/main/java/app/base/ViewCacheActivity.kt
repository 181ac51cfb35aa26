package app.base

import android.os.Bundle
import androidx.fragment.app.ExposeXApp
import app.startup.result.FragmentViewModel
import app.startup.result.FragmentViewModelHolder

@Suppress("LocalVariableName")
abstract class ViewCacheActivity  : BaseActivity() {

    private val viewModelHolder by lazy{
        return@lazy FragmentViewModelHolder(this)
    }

    open fun <T: Any> getLiveData(): FragmentViewModel<T> {
        return viewModelHolder.getViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ExposeXApp.removeSaveInstance(outState)
    }
}
