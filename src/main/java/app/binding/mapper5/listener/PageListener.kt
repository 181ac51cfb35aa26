package app.binding.mapper5.listener

/** The content-feed handler that a tab page registers for its key: it reports the feed's messages and screen time. */
typealias PageListener = app.push.handler.PushReceiver
