package app.list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the list screens' view models, each with its no-argument constructor. */
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()
}
