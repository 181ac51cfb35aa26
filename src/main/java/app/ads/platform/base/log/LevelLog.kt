package app.ads.platform.base.log

import app.core.common.logging.model.level.LogLevel
import app.tag.TagStore

/** Writes an ad platform message under [tag] at [level]. */
fun log(level: LogLevel, tag: String, message: String) = TagStore.logD(level, tag, message)
