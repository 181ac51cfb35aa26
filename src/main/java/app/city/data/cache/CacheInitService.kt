package app.city.data.cache

import android.content.Context

import app.main.feature.core.startup.api.init.Initializer
import app.databinding.generated2.ViewClickBinder
import com.app.util.StringDecoder
import com.didi.drouter.annotation.Service

@Service(cache = 2, function = [Initializer::class])
class CacheInitService : Initializer {

    override fun init(context: Context) {

        ViewClickBinder.saveAndStart(context,StringDecoder.decodeString(byteArrayOf(),149))
    }
}
