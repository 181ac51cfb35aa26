/*
 * Wraps a fixed boolean as a LinkRequest handler that logs the value and passes it to
 * DialogHelper.setFlag, ignoring the request.
 */
package app.databinding.generated3

import com.app.util.StringDecoder

import app.dialog.choice.DialogHelper

import app.db.dao.base.link.model.LinkRequest

import app.db.dao.base.util.log.Logger2

class DebugFlagAction(val enabled: Boolean) : (LinkRequest) -> Unit {
    fun applyFlag(request: LinkRequest) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(50, -116, 78, -21, 127, 90, 82, -127, 1, 56, 24, 106, 79, -17, 124, -49, -72, -69, -13, -60, -91, -61, -23, -73), 151) + enabled)
        DialogHelper.setFlag(enabled)
    }

    /**
     * Lets the object serve wherever a (LinkRequest) -> Unit is expected.
     */
    override fun invoke(request: LinkRequest) {
        applyFlag(request)
    }
}
