package com.text.builder.util

/** The message builders under the name the player tab loader imports. */
typealias StringBuilders = app.support.text.builder.StringBuilders
