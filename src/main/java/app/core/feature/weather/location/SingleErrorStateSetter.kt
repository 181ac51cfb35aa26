package app.core.feature.weather.location

import app.startup.result.Optional
import com.app.util.ByteStringDecoder

object SingleErrorStateSetter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LocationRepository.singleLive.value = Optional.Named(ByteStringDecoder.decodeString(byteArrayOf(), 198))
    }
}
