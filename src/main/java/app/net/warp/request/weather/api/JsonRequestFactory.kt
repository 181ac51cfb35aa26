package app.net.warp.request.weather.api

/** The request-body builder and response streamer, under the name the station loaders import. */
typealias JsonRequestFactory = AdRequest
