package app.ui.list

import app.ads.viewbinder.ConsentService
import app.cpu.ad.LabelItem

/** An ad row of the news list: the ad label item that the list places between its items. */
typealias CpuAdItem = LabelItem

/** The row's placement, and the listener its ad request takes first. */
val CpuAdItem.labelText: String get() = label
val CpuAdItem.primaryText: ConsentService? get() = primary
