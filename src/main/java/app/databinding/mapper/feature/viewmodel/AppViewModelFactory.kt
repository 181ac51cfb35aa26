/*
 * Builds view models for a ViewModelProvider by matching the requested class against three known
 * types, each constructed with no arguments. Any other class throws IllegalArgumentException with
 * the class name appended.
 */
package app.databinding.mapper.feature.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.mapper.viewmodel.widget.WidgetPinViewModel
import com.app.util.StringDecoder

/**
 * Factory para instanciar [ViewModel]s.
 */
class AppViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches when modelClass is a supertype of the listed class, so
            // branch order decides ties.
            modelClass.isAssignableFrom(MainViewModel::class.java) ->
                MainViewModel() as T


            modelClass.isAssignableFrom(WidgetPinViewModel::class.java) ->
                WidgetPinViewModel() as T

            modelClass.isAssignableFrom(PreferenceViewModel::class.java) ->
                PreferenceViewModel() as T
            else ->
                throw IllegalArgumentException(StringDecoder.decodeString(byteArrayOf(), 243) + modelClass.name)
        }
    }
}
