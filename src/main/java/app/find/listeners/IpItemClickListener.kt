package app.find.listeners

/** The IP city screen's cached-list click: FindIpItemClickListener under the name FindIpActivity uses. */
typealias IpItemClickListener = FindIpItemClickListener
