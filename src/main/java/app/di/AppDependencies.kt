package app.di

import app.base.AppInitializer
import app.base.ForegroundState

/** The pieces the app delegate hands to the provider it builds. */
class AppDependencies(val initializer: AppInitializer, val foregroundState: ForegroundState)
