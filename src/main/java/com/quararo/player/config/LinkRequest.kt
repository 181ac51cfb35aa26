package com.quararo.player.config

/** The run switch (shouldRun) under the name the player tab loader imports. */
typealias LinkRequest = app.binding.layout.MarkerFileManager
