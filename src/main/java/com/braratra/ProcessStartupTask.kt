/*
 * Initializer whose only work is in onInit: in debug runs it adds a StatsReporter to
 * ReporterRegistry. Its priority comes from GridItemHolderAdapterBase.mFirstBanner, and every
 * other hook does nothing.
 */
package com.braratra

import android.app.Application
import android.content.Context
import app.plugin.loader.AppInitializer
import app.core.base.plugin.loader.GridItemHolderAdapterBase
import app.core.base.service.report.registry.ReporterRegistry
import app.stats.report.StatsReporter

class ProcessStartupTask : AppInitializer {
    override fun onPreCreate(application: Application) {
    }

    override fun getPriority(): Int {
        return GridItemHolderAdapterBase.mFirstBanner.priority
    }

    override fun onMainProcess(
        application: Application,
        isMainProcess: Boolean,
    ) {
    }

    override fun onProcessAttach(
        application: Application,
        processType: Int,
    ) {
    }

    override fun onInit(
        application: Application,
        context: Context,
        isDebug: Boolean,
    ) {
        // Non-debug runs return early and register nothing; each debug call adds another reporter
        // instance.
        if (!isDebug) {
            return
        }
        ReporterRegistry.getInstance().add(StatsReporter())
    }

    override fun onPostCreate(application: Application) {
    }
}
