package app.main.home.tabs.loader

/** The player tab's fragment loader under the name the tab manager calls: (item, owner, popBack, singleTop).load(). */
typealias FragmentRequest = com.quararo.player.page.loader.FragmentLoader
