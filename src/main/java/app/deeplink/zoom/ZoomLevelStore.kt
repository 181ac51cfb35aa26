package app.deeplink.zoom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.storage.kv.KvStore
import com.app.util.StringDecoder

/**
 * Holds the reader text-scale level (1 = 100 %, 2 = 120 %, 3 = 130 %).
 * Persists to KvStore and exposes a LiveData<Float> of the corresponding scale factor.
 */
class ZoomLevelStore private constructor() {

    private val levelData = MutableLiveData<Int>()

    /** Current raw level — observe this if you need the Int. */
    val levelLiveData: LiveData<Int>
        get() = levelData

    /** Current scale as a float. */
    val scaleLive: LiveData<Float> by lazy {
        Transformations.map(levelLiveData) { scaleForLevel(it) }
    }

    val scaleLiveData: LiveData<Float> get() = scaleLive

    init {
        levelData.value = loadLevel()
    }

    /** Persist and broadcast the level for the given 0-based index. */
    fun setLevel(level: Int) {
        val newLevel: Int = level + 1
        KvStore.instance.textScaleLevel = newLevel

        levelData.value = newLevel
    }

    /** Current level as a 0-based index. */
    fun getLevelIndex(): Int = loadLevel() - 1

    fun scaleForLevel(level: Int): Float = when (level) {
        LEVEL_SMALL  -> SMALL_SCALE
        LEVEL_MEDIUM -> MEDIUM_SCALE
        LEVEL_LARGE  -> LARGE_SCALE
        else         -> MEDIUM_SCALE
    }

    private fun loadLevel(): Int {
        val stored: Int = KvStore.instance.textScaleLevel
        return when (stored) {
            ZoomLevelStore.LEVEL_SMALL,
            ZoomLevelStore.LEVEL_MEDIUM,
            ZoomLevelStore.LEVEL_LARGE -> stored
            else -> ZoomLevelStore.LEVEL_MEDIUM
        }
    }

    companion object {
        val instance by lazy { app.deeplink.zoom.ZoomLevelStore() }

        fun loadLevel(): ZoomLevelStore = instance

        const val LEVEL_SMALL  = 1
        const val LEVEL_MEDIUM = 2
        const val LEVEL_LARGE  = 3

        const val SMALL_SCALE  = 1.0f
        const val MEDIUM_SCALE = 1.2f
        const val LARGE_SCALE  = 1.3f


        @JvmField
        val storageKey = StringDecoder.decodeString(byteArrayOf(), 204)
    }

}
