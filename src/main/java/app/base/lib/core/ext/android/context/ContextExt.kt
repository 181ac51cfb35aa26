package app.base.lib.core.ext.android.context

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.lifecycle.activity.ActivityResolver

/** The FragmentActivity this context belongs to, or null. */
fun Context.findActivity(): FragmentActivity? = ActivityResolver.findActivity(this) as? FragmentActivity
