package app.cpu.ad

/** The Baidu content units' result converter under the name the content repositories create it by. */
internal typealias CpuAdProvider = app.feed.cpu.content.ad.AdReporter
