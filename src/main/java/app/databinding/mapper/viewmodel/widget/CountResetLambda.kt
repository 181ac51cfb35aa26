/*
 * Handles an item callback by logging and setting the view model's count to 1; the entity passed
 * in is ignored.
 */
package app.databinding.mapper.viewmodel.widget

import app.db.dao.KvEntity
import app.geo.log.Logger2
import com.app.util.StringDecoder

class CountResetLambda(
    private val viewModel: WidgetPinViewModel
) : (KvEntity) -> Unit {

    override fun invoke(entity: KvEntity) {
        resetCount(entity)
    }

    fun resetCount(entity: KvEntity) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 73))
        viewModel.countData.value = 1
    }
}
