package app.base

import android.os.Bundle
import android.view.View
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

    /** Looks a view up by id; the hosts that cache their views override this and [clearViewCache]. */
    open fun getViewById(id: Int): View? = findViewById(id)

    open fun clearViewCache() {}

    /** Hosts that decide in onCreate whether they can show anything answer here; canContinue asks it. */
    open fun isShouldContinue(): Boolean = true

    override fun canContinue(): Boolean = isShouldContinue()

    open fun onCannotContinue() {
        finish()
    }

    open fun setupViews() {}

    override fun onInit() {
        setupViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ExposeXApp.removeSaveInstance(outState)
    }
}
