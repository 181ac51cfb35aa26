/*
 * Holds ad settings, each field tagged with a RemoteKey matching its name. Initial values stay
 * until something assigns the var.
 */
package ads.config

import app.json.app.annotation.RemoteKey
import com.app.util.StringDecoder

class AdSettings {
    @field:RemoteKey("highAdFas")
    var highAdFas: String = StringDecoder.decodeString(byteArrayOf(), 187)

    @field:RemoteKey("highAdStyle")
    var highAdStyle: MutableList<RemoteConfig.SceneConfig>? = null

    @field:RemoteKey("minInterval")
    var minInterval: String? = StringDecoder.decodeString(byteArrayOf(), 186)

    @field:RemoteKey("maxInterval")
    var maxInterval: String? = ""
}
