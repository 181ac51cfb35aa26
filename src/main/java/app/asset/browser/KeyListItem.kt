package app.asset.browser

import app.binding.layout.SdkManager
import com.dlsj.ydqxz.R

/** The app's id, key and meta value that the SDKs are given. */
class KeyListItem : InfoDialog() {

    override fun rows(): List<Pair<Int, String>> = listOf(
        R.string.infofrag_app_id to SdkManager.getAppId(),
        R.string.infofrag_app_key to SdkManager.getAppKey(),
        R.string.infofrag_meta_value to SdkManager.getDeviceInfoInstance().metaValue,
    )

    companion object {
        @JvmStatic
        fun getInstance(): KeyListItem = KeyListItem()
    }
}
