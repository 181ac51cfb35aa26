/*
 * Shows a dialog with two text choices that closes on a tap, returning 0 for the first text and 1
 * for the second.
 */
package app.find.listeners

import app.city.base.ext.setOnClick
import app.ui.binding.base.BaseDialogFragment
import app.ui.binding.DialogTextBinding
import com.dlsj.ydqxz.R

class FindFragment : BaseDialogFragment<DialogTextBinding>(R.layout.z5o) {
    public override fun initView() {
        binding.firstText.setOnClick { dismissWithResult(0) }
        binding.secondText.setOnClick { dismissWithResult(1) }
    }
}
