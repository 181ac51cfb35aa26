@file:JvmName("ContainerFactory")

package app.activity

import android.app.Activity
import android.view.ViewGroup

fun forActivity(activity: Activity): ActivityContainer {
    return ActivityContainer(activity)
}

fun forViewGroup(parent: ViewGroup): ViewGroupContainer {
    return ViewGroupContainer(parent)
}
