package app.feature.config

import com.dlsj.ydqxz.R

/** The resources this app gives the shared screens, by key: 101 the page icon, 102 the action button's background. */
object ResourceConfig {
    private val resources = mapOf(101 to R.mipmap.icon, 102 to R.drawable.feature_action_button)

    fun getResource(key: Int): Int? = resources[key]
}
