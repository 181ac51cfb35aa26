/*
 * Supplies the four channel and build rows that InfoDialog's loadItems turns into list items,
 * resolving each string id into its title.
 */
package app.asset.browser

import app.binding.layout.SdkManager
import com.dlsj.ydqxz.R

/** The build's channels, flavour and id. */
class ChannelConfig : InfoDialog() {

    override fun rows(): List<Pair<Int, String>> = listOf(
        R.string.infofrag_channel to SdkManager.getChannel(),
        R.string.infofrag_origin_channel to SdkManager.getOriginChannel(),
        R.string.infofrag_flavor to SdkManager.getFlavor(),
        R.string.infofrag_build_id to SdkManager.getBuildId(),
    )

    companion object {
        // Builds a new dialog on each call rather than sharing one.
        @JvmStatic
        fun getInstance(): ChannelConfig = ChannelConfig()
    }
}
