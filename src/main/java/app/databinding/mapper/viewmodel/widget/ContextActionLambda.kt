/*
 * Handles an item callback by logging and then reporting one of two tracking events, chosen by
 * whether the view model sees the stored context as online; the entity itself is never read.
 */
package app.databinding.mapper.viewmodel.widget

import android.content.Context
import app.db.dao.KvEntity
import app.geo.log.Logger2
import app.tracking.EventTracker
import com.app.util.StringDecoder

class ContextActionLambda(
    private val viewModel: WidgetPinViewModel,
    private val context: Context
) : (KvEntity) -> Unit {

    override fun invoke(entity: KvEntity) {
        onItemChanged(entity)
    }

    fun onItemChanged(entity: KvEntity) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 105))
        if (viewModel.isOnline(context)) {
            EventTracker.reportEvent44()
        } else {
            EventTracker.reportEvent29()
        }
    }
}
