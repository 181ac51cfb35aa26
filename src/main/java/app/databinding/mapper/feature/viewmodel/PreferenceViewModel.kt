/*
 * Stores and reads boolean settings through the shared settings DAO. Writes log once they succeed,
 * and reads are handed back on the Android main thread as a Single.
 */
package app.databinding.mapper.feature.viewmodel

import app.db.dao.SettingsStore
import app.db.dao.logging.core.Logger2
import app.fragment.binding.BaseViewModel
import com.app.util.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

class PreferenceViewModel : BaseViewModel() {

    /**
     * Subscribes at once and handles only the success case, which is logged; the returned
     * subscription is not kept.
     */
    fun setEnabled(enabled: Boolean) {
        SettingsStore.database.settingsDao()
            .putBoolean(StringDecoder.decodeString(byteArrayOf(), 198), enabled)
            .subscribeBy(onSuccess = {
                Logger2.log(StringDecoder.decodeString(byteArrayOf(), 134))
            })
    }

    /** [observeEnabled] as the location list reads it. */
    val enabled: Single<Boolean> get() = observeEnabled()

    fun observeEnabled(): Single<Boolean> {
        return SettingsStore.database.settingsDao()
            .observeBoolean(StringDecoder.decodeString(byteArrayOf(), 86), false)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
