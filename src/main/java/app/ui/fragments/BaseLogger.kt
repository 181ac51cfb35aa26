package app.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.event.TaggedValue
import app.ui.fragments.model.LifecycleHandler
import app.ui.fragments.model.ShareConfig
import app.ui.fragments.registry.HandlerRegistry

/** The content pages' entry to the per-key content-feed handlers. */
class BaseLogger private constructor() {

    /** Registers [handler] for the content of [key] (see [HandlerRegistry]). */
    fun register(key: String, handler: LifecycleHandler) {
        HandlerRegistry.getInstance().register(key, handler)
    }

    /** The content page's settings: the feed settings of the remote config (null until they came). */
    class PageSettings internal constructor() {
        val shareConfig: LiveData<TaggedValue<ShareConfig?>>
            get() = MutableLiveData(TaggedValue.success(FragmentState.getInstance().shareConfig))
    }

    /** The content categories: the tabbed page of [defaultCategoryId] ends the content session when it goes. */
    object TAG {
        val instance: TAG
            get() = this

        /** The category a tabbed page has when it was given none. */
        val defaultCategoryId: Int = 0
    }

    companion object {
        private val instance = BaseLogger()

        /** The content page's settings. */
        @JvmField
        val pageSettings = PageSettings()

        @JvmStatic
        fun getInstance(): BaseLogger = instance
    }
}
