/*
 * Builds a host for either an Activity or a bare ViewGroup; each call returns a new instance.
 */
package app.activity

import android.app.Activity
import android.view.ViewGroup

object ContainerFactory {

    @JvmStatic
    fun forActivity(activity: Activity): ActivityContainer {
        return ActivityContainer(activity)
    }

    @JvmStatic
    fun forViewGroup(parent: ViewGroup): ViewGroupContainer {
        return ViewGroupContainer(parent)
    }
}
