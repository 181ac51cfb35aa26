package app.settings.prefs

/** The switch screen that the settings open, under the name its factory returns. */
typealias SettingsFragment = app.settings.switches.SwitchSettingsFragmentC
