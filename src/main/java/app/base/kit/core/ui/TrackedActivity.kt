package app.base.kit.core.ui

/** Marks the screens whose opening and closing the SDK counts (SdkManager.ActivityTracker). */
interface TrackedActivity
